/*
 * Builds the publish and upload-token requests as a BaseRequestBean tagged with a command name,
 * serializes it to JSON with gson and sends it through the Api singleton's single getBaseRemote
 * endpoint. Both methods return the resulting Observable with RxSchedulers.io_main() composed onto
 * it, and a presenter subscribes to it.
 */
package com.dorrivik.taobaoke.activity.sunshim.publish;

import com.dorrivik.base_libs.baserx.RxSchedulers;
import com.dorrivik.taobaoke.api.Api;
import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.BaseRequestBean;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class PublishMode implements PublishContract.Model {
    @Override
    public Observable<BaseBeanResult> publishSunburn(String uid, String content, List<String> imgList) {
        // Only the command, uid, content and image list are set; every other field of the bean is
        // left as constructed.
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.setCmd("publishSunburn");
        baseRequestBean.setUid(uid);
        baseRequestBean.setContent(content);
        baseRequestBean.setImgList(imgList);

        return Api.getInstance()
                .service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBeanResult> getToken(String userId) {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // Both methods in this class go to getBaseRemote, so this cmd string is the only thing
        // that sets this request apart from publishSunburn.
        baseRequestBean.setCmd("getQiniuUpToken");
        baseRequestBean.setUid(userId);

        return Api.getInstance()
                .service.getBaseRemote(gson.toJson(baseRequestBean))
                .map(new Func1<BaseBeanResult, BaseBeanResult>() {
                    @Override
                    public BaseBeanResult call(BaseBeanResult baseBeanResult) {
                        return baseBeanResult;
                    }
                }).compose(RxSchedulers.io_main());
    }
}
