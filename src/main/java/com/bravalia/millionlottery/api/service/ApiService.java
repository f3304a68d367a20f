/*
 * Declares the Retrofit endpoints, each posting a raw JSON `RequestBody` to a path relative to the
 * configured base URL. Each call returns an RxJava `Observable` of `BaseRespose`, wrapping a
 * `LoginBean`, a `LoginBean` list or a `ListBean` list.
 */
package com.bravalia.millionlottery.api.service;

import com.frame.zxmvp.basebean.BaseRespose;
import com.bravalia.millionlottery.bean.ListBean;
import com.bravalia.millionlottery.bean.LoginBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit turns this interface into an implementation once it is registered through
 * `injectRetrofitService`. With the RxJava adapter, the HTTP call runs only when the returned
 * `Observable` is subscribed.
 */
public interface ApiService {

    /**
     * 用户登陆
     */
    @POST("index/login")
    Observable<BaseRespose<LoginBean>> getUserLogin(@Body RequestBody postbody);

    /**
     * 首页获取广告信息
     */
    @POST("index/get-ad")
    Observable<BaseRespose<LoginBean>> getAd(@Body RequestBody postbody);




    /**
     * 获取配置
     */
    @POST("index/get-config")
    Observable<BaseRespose<LoginBean>> getConfig(@Body RequestBody postbody);

    /**
     * 广告详情
     */
    @POST("index/get-ad-detail")
    Observable<BaseRespose<LoginBean>> getAdDetail(@Body RequestBody postbody);



    /**
     * 首页数据
     */
    @POST("index/spinach")
    Observable<BaseRespose<List<ListBean>>> getSpinach(@Body RequestBody postbody);

    /**
     * 首页修改数据
     */
    @POST("index/modify-active")
    Observable<BaseRespose<List<LoginBean>>> getModify(@Body RequestBody postbody);

    /**
     * 首页调用数量
     */
    @POST("index/page-count")
    Observable<BaseRespose<List<LoginBean>>> getPageCount(@Body RequestBody postbody);

    /**
     * 页面离开量
     */
    @POST("index/leave-count")
    Observable<BaseRespose<List<LoginBean>>> getLeave(@Body RequestBody postbody);



    /**
     * 类型筛选
     */
    @POST("index/search ")
    Observable<BaseRespose<List<ListBean>>> getSpinachSearch(@Body RequestBody postbody);


}
