/*
 * Declares the Retrofit HTTP endpoints the home module calls, each returning an RxJava Observable
 * whose payload is wrapped in BaseResult, or in BaseResult<BasePageResult> for paged lists that
 * take page and size query parameters. Most endpoints are relative paths resolved against the base
 * URL of the Retrofit instance that builds this interface. The image-processing calls instead take
 * a full @Url at call time, so the caller picks the host for each request. Form-encoded calls send
 * a map as individual fields, while @Body calls hand the whole map to the configured converter. No
 * state lives here, and a request runs when the returned Observable is subscribed to.
 */
package com.wy.fc.home.inew.api;

import com.wy.fc.base.bean.AppUpdateBean;
import com.wy.fc.base.bean.ArtificialBean;
import com.wy.fc.base.bean.ImageBean;
import com.wy.fc.base.bean.MenuCaseBean;
import com.wy.fc.base.bean.MoneyDetailsBean;
import com.wy.fc.base.bean.RechargeBean;
import com.wy.fc.base.bean.TaskBean;
import com.wy.fc.base.bean.UserBean;
import com.wy.fc.base.bean.VIPBean;
import com.wy.fc.base.bean.VideoBean;
import com.wy.fc.base.bean.WriteBgBean;
import com.wy.fc.base.bean.WriteFontBean;
import com.wy.fc.base.http.BasePageResult;
import com.wy.fc.base.http.BaseResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit implements this interface at runtime, so the annotations alone decide the verb, the
 * path and the encoding; editing a path string changes the request that is sent.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("api/v2/user/appFreeLogin")
    Observable<BaseResult<UserBean>> appFreeLogin(@FieldMap Map<String, Object> params);

    /**
     * Uses the same form-field encoding as appFreeLogin, so the same null rules apply to the
     * params map.
     */
    @FormUrlEncoded
    @POST("api/v1/user/register")
    Observable<BaseResult<UserBean>> register(@FieldMap Map<String, Object> params);

    //积分卡列表
    @GET("api/v1/photoOrder/findRecharge")
    Observable<BaseResult<List<RechargeBean>>> findRecharge();

    //充值会员卡列表
    @GET("api/v1/user/findAppMember")
    Observable<BaseResult<List<VIPBean>>> findAppMember();

    //检查更新接口
    @GET("api/v1/user/checkUpdateApp")
    Observable<BaseResult<AppUpdateBean>> checkUpdateApp(@Query("version_code") String version_code, @Query("app_code") String app_code, @Query("system_name") String system_name);

    //按名称获取菜单
    @GET("api/v3/photoapp/findMenuBuName")
    Observable<BaseResult<MenuCaseBean>> findMenuBuName(@Query("name") String name);

    //积分明细列表
    @GET("api/v1/user/findIntegralDetail")
    Observable<BaseResult<BasePageResult<List<MoneyDetailsBean>>>> findIntegralDetail(@Query("page") Integer page, @Query("size") Integer size, @Query("type") String type);

    //创建充值订单接口
    @POST("api/v1/photoOrder/createRechargeOrder")
    Observable<BaseResult<Map<String, String>>> createRechargeOrder(@Body Map<String, Object> params);

    //创建充值订单接口
    @POST("api/v2/photoOrder/createRechargeOrder")
    Observable<BaseResult<Map<String, String>>> createRechargeOrder2(@Body Map<String, Object> params);

    //创建会员充值订单接口
    @POST("api/v2/photoOrder/createRechargeMemberOrder")
    Observable<BaseResult<Map<String, String>>> createRechargeMemberOrder(@Body Map<String, Object> params);

    //获取用户详情
    @GET("api/v1/user/findUserInfo")
    Observable<BaseResult<UserBean>> findUserInfo();

    //画质增强
    @FormUrlEncoded
    @POST
    Observable<BaseResult<String>> enhance(@Url String url, @FieldMap Map<String, Object> params);

    //图片放大
    @FormUrlEncoded
    @POST
    Observable<BaseResult<ImageBean>> enlarge(@Url String url, @FieldMap Map<String, Object> params);

    //人像上色
    @FormUrlEncoded
    @POST
    Observable<BaseResult<ImageBean>> colourize(@Url String url, @FieldMap Map<String, Object> params);

    //老照片修复
    @FormUrlEncoded
    @POST
    Observable<BaseResult<ImageBean>> recovery(@Url String url, @FieldMap Map<String, Object> params);

    //照片去雾
    @FormUrlEncoded
    @POST
    Observable<BaseResult<ImageBean>> defogging(@Url String url, @FieldMap Map<String, Object> params);

    //风格迁移
    @FormUrlEncoded
    @POST
    Observable<BaseResult<ImageBean>> transformation(@Url String url, @FieldMap Map<String, Object> params);

    //图片编辑
    @FormUrlEncoded
    @POST
    Observable<BaseResult<ImageBean>> editattr(@Url String url, @FieldMap Map<String, Object> params);

    //人像动漫化
    @FormUrlEncoded
    @POST
    Observable<BaseResult<String>> comic(@Url String url, @FieldMap Map<String, Object> params);

    @POST
    Observable<BaseResult<String>> inpainting1(@Url String url, @Body Map<String, Object> params);

    //修改订单
    @POST("api/v1/photoOrder/updateOrder")
    Observable<BaseResult> updateOrder(@Body Map<String, Object> params);

    //任务列表
    @GET("api/v1/user/findTask")
    Observable<BaseResult<TaskBean>> findTask();

    //修改任务状态
    @GET("api/v1/user/setTaskDetail")
    Observable<BaseResult> setTaskDetail(@Query("task_id") String task_id);

    //文件上传
    @Multipart
    @POST("api/v1/handleOrder/uploadFile")
    Observable<BaseResult<String>> uploadFile(@Part MultipartBody.Part file);

    //添加人工工单
    @POST("api/v1/handleOrder/addOrder")
    Observable<BaseResult<String>> addOrder(@Body Map<String, Object> params);

    //查询工单
    @GET("api/v1/handleOrder/find")
    Observable<BaseResult<ArtificialBean>> find();

    //注销接口
    @GET("api/v1/user/cancelUser")
    Observable<BaseResult> cancelUser();

    //反馈接口
    @POST("api/v1/user/addFeedback")
    Observable<BaseResult<String>> addFeedback(@Body Map<String, Object> params);

    //视频解析
    @POST("v1/analysis/single")
    Observable<BaseResult<VideoBean>> single(@Body Map<String, Object> params);

    //创建写作订单
    @POST("v1/volce/write")
    Observable<BaseResult> write(@Body Map<String, Object> params);

    //获取写作订单列表
    @GET("v1/volce/getWriteOrderList")
    Observable<BaseResult<BasePageResult<List<MoneyDetailsBean.Dispose>>>> getWriteOrderList(@Query("page") Integer page, @Query("size") Integer size);

    //获取写作背景图
    @GET("v1/writing/getZImgs")
    Observable<BaseResult<WriteBgBean>> getZImgs();

    //获取写作字体样式
    @GET("v1/writing/getfontImgs")
    Observable<BaseResult<WriteFontBean>> getfontImgs();
}
