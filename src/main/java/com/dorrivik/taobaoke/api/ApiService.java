/*
 * Retrofit interface whose methods all call the same path, taobaoke/api/service, and tell requests
 * apart only by the JSON string sent in the json query parameter. The declared Observable type
 * decides which bean the response body is parsed into, so callers must pick the method that
 * matches the reply they expect. The RxJava Observable starts the HTTP call when it is subscribed.
 */
package com.dorrivik.taobaoke.api;

import com.dorrivik.taobaoke.bean.BaseBeanResult;
import com.dorrivik.taobaoke.bean.CommentlistBean;
import com.dorrivik.taobaoke.bean.MainShopBean;
import com.dorrivik.taobaoke.bean.OceanShopDetailBean;
import com.dorrivik.taobaoke.bean.ShopcarbaseBean;
import com.dorrivik.taobaoke.bean.SunshimBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {

    // post请求/服务
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("taobaoke/api/service")
    Observable<BaseBeanResult> getPostRemote(@Query("json") String json);

    // get请求/服务
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("taobaoke/api/service")
    Observable<BaseBeanResult> getBaseRemote(@Query("json") String json);

    //多参数上传文件
    @Multipart
    @POST("taobaoke/api/service")
    Observable<BaseBeanResult> getPostRemote(@Query("json") String json, @PartMap Map<String, RequestBody> params);

    //查询淘宝客
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("taobaoke/api/service")
    Observable<MainShopBean> getTaobao(@Query("json") String json);

    //查询晒单
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("taobaoke/api/service")
    Observable<SunshimBean> getSunshimList(@Query("json") String json);

    //查询评论
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("taobaoke/api/service")
    Observable<CommentlistBean> getCommentList(@Query("json") String json);

    //查询购物车
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("taobaoke/api/service")
    Observable<ShopcarbaseBean> getShopcar(@Query("json") String json);

    //查询大洋商品详情
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @GET("taobaoke/api/service")
    Observable<OceanShopDetailBean>getOceanDetail(@Query("json")String json);
}
