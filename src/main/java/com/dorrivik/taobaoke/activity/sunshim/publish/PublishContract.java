/*
 * Declares the publish screen's contract: the view receives the publish result and the
 * upload-token result, the model returns an Observable for each request, and the presenter exposes
 * the matching two calls. The nested types carry no access modifier, so only classes in this
 * package can implement them.
 */
package com.dorrivik.taobaoke.activity.sunshim.publish;

import com.dorrivik.base_libs.base.BaseModel;
import com.dorrivik.base_libs.base.BasePresenter;
import com.dorrivik.base_libs.base.BaseView;
import com.dorrivik.taobaoke.bean.BaseBeanResult;

import java.util.List;

import rx.Observable;

public class PublishContract {

    interface View extends BaseView {
        void showData(BaseBeanResult baseBeanResult);
        void showTokenResult(BaseBeanResult tokenResult);
    }

    interface Model extends BaseModel {
        /**
         * The image list is placed in the request bean as given, alongside the text content.
         */
        Observable<BaseBeanResult> publishSunburn(String uid, String content, List<String> imgList);
        Observable<BaseBeanResult> getToken(String userId);
    }

    static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void publishSunburn(String uid, String content, List<String> imgList);
        public abstract void getToken(String userId);
    }

}
