package com.dorrivik.taobaoke.fragment.sunshim;

import com.dorrivik.taobaoke.api.RxSubscriber;
import com.dorrivik.taobaoke.bean.SunshimBean;

public class SunshimPresenter extends SunshimContract.Presenter {


    /**
     * The subscription is held by mRxManage; the loading dialog opens on start and closes after
     * showData or showErrorTip has run.
     */
    @Override
    public void getSunshimList(String uid, String nowPage, String type) {
        mRxManage.add(mModel.getSunshimList(uid, nowPage, type).subscribe(new RxSubscriber<SunshimBean>(mContext, false) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("加载中");
            }

            @Override
            protected void _onNext(SunshimBean sunshimBean) {
                mView.showData(sunshimBean);
                mView.stopLoading();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                mView.stopLoading();
            }
        }));
    }
}
