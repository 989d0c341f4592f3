/*
 * Declares empty view, presenter and model types for the pay screen; they add nothing to the base
 * types they extend.
 */
package com.dorrivik.taobaoke.activity.pay;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;

public class PayContract {

    interface View extends BaseView {
    }

    static abstract class Presenter extends BasePresenter<View, Model> {
    }


    interface Model extends BaseModel {
    }
}
