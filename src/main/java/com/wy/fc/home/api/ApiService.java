/*
 * Declares the HTTP endpoints the home module calls as a Retrofit interface, where each method
 * returns an RxJava Observable of BaseResult, so a request is sent only when that Observable is
 * subscribed. The endpoints cover user registration and profile, tasks, image upload and manual
 * orders, and a group of photo-processing operations that reply with an ImageBean. They also cover
 * recharge options and recharge orders, app update checks, paged points or money history, and
 * feedback. Every path is relative, so it is resolved against the base URL of the Retrofit
 * instance that builds this interface. The methods share no state with each other.
 */
package com.wy.fc.home.api;

import com.wy.fc.base.bean.AppUpdateBean;
import com.wy.fc.base.bean.ArtificialBean;
import com.wy.fc.base.bean.ImageBean;
import com.wy.fc.base.bean.MenuCaseBean;
import com.wy.fc.base.bean.MoneyDetailsBean;
import com.wy.fc.base.bean.RechargeBean;
import com.wy.fc.base.bean.TaskBean;
import com.wy.fc.base.bean.UserBean;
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

/**
 * Callers must match each method's body form. Methods marked FormUrlEncoded send each FieldMap
 * entry as a separate form field, and Retrofit rejects a null key or value in that map. Methods
 * taking a Body map hand the whole map to the converter configured on Retrofit, so that converter
 * decides the encoding. A Query argument passed as null, such as a null page in
 * findIntegralDetail, is left out of the URL rather than sent empty. uploadFile is Multipart and
 * expects a ready-built MultipartBody.Part whose form name and file name the caller sets. A raw
 * BaseResult, as in setTaskDetail and updateOrder, leaves the payload untyped. findIntegralDetail
 * nests a BasePageResult holding the list inside BaseResult.
 */
public interface ApiService {

    /**
     * 注册用户
     * @param params
     * @return
     */
    @POST("api/v1/user/register")
    @FormUrlEncoded
    Observable<BaseResult<UserBean>> register(@FieldMap Map<String, Object> params);

    /**
     * 查询用户详情
     * @return
     */
    @GET("api/v1/user/findUserInfo")
    Observable<BaseResult<UserBean>> findUserInfo();

    /**
     * 上传图片
     * @return
     */
    @Multipart
    @POST("api/v1/handleOrder/uploadFile")
    Observable<BaseResult<String>> uploadFile(@Part MultipartBody.Part image);

    /**
     * 添加订单
     * @param params
     * @return
     */
    @POST("api/v1/handleOrder/addOrder")
    Observable<BaseResult<String>> addOrder(@Body Map<String,Object> params);

    /**
     * 查询任务
     * @return
     */
    @GET("api/v1/user/findTask")
    Observable<BaseResult<TaskBean>> findTask();

    /**
     * 完成任务
     * @param taskId
     * @return
     */
    @GET("api/v1/user/setTaskDetail")
    Observable<BaseResult> setTaskDetail(@Query("task_id") String taskId);
    /**
     * 换一组推荐
     * @return
     */
    @GET("api/v1/home/findChangeRecommend")
    Observable<BaseResult<Object>> findChangeRecommend(@Query("type") String type);

    /**
     * 修复照片
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/photoapp/recovery")
    Observable<BaseResult<ImageBean>> recovery(@FieldMap Map<String,Object> params);

    /**
     * 变身
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/photoapp/transformation")
    Observable<BaseResult<ImageBean>> transformation(@FieldMap Map<String,Object> params);

    /**
     * 增强
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/photoapp/enhance")
    Observable<BaseResult<ImageBean>> enhance(@FieldMap Map<String,Object> params);

    /**
     * 漫画
     * @param params
     * @return
     */
    @POST("api/v1/photoapp/comic")
    @FormUrlEncoded
    Observable<BaseResult<ImageBean>> comic(@FieldMap Map<String, Object> params);

    /**
     * 放大
     * @param params
     * @return
     */
    @POST("api/v1/photoapp/enlarge")
    @FormUrlEncoded
    Observable<BaseResult<ImageBean>> enlarge(@FieldMap Map<String, Object> params);

    /**
     * 上色
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/photoapp/colourize")
    Observable<BaseResult<ImageBean>> colourize(@FieldMap Map<String,Object> params);

    /**
     * 修图
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/photoapp/editattr")
    Observable<BaseResult<ImageBean>> editattr(@FieldMap Map<String,Object> params);

    /**
     * 按名称查询菜单
     * @param name
     * @return
     */
    @GET("api/v1/photoapp/findMenuBuName")
    Observable<BaseResult<MenuCaseBean>> findMenuBuName(@Query("name") String name);

    /**
     * 获取充值方式和充值金额
     * @return
     */
    @GET("api/v1/photoOrder/findRecharge")
    Observable<BaseResult<List<RechargeBean>>> findRecharge();

    /**
     * 创建充值订单
     * @param params
     * @return
     */
    @POST("api/v1/photoOrder/createRechargeOrder")
    Observable<BaseResult<Map<String,String>>> createRechargeOrder(@Body Map<String,Object> params);

    /**
     * 更新订单
     * @param params
     * @return
     */
    @POST("api/v1/photoOrder/updateOrder")
    Observable<BaseResult> updateOrder(@Body Map<String,Object> params);

    /**
     * 检查更新
     * @param version_code app版本code
     * @param app_code app类别
     * @param system_name 系统名称
     * @return
     */
    @GET("api/v1/user/checkUpdateApp")
    Observable<BaseResult<AppUpdateBean>> checkUpdateApp(@Query("version_code") String version_code,
                                                         @Query("app_code") String app_code,
                                                         @Query("system_name") String system_name);

    /**
     * 图像修复
     * @param params
     * @return
     */
    @POST("api/v1/photoapp/inpainting2")
    Observable<BaseResult<String>> inpainting1(@Body Map<String,Object> params);

    /**
     * 去雾
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/photoapp/defogging")
    Observable<BaseResult<ImageBean>> defogging(@FieldMap Map<String,Object> params);

    /**
     * 查询 积分 / 金额 明细
     * @param page
     * @param size
     * @param type
     * @return
     */
    @GET("api/v1/user/findIntegralDetail")
    Observable<BaseResult<BasePageResult<List<MoneyDetailsBean>>>> findIntegralDetail(@Query("page") Integer page, @Query("size") Integer size,
                                                                                      @Query("type") String type);

    /**
     * 查询订单
     * @return
     */
    @GET("api/v1/handleOrder/find")
    Observable<BaseResult<ArtificialBean>> find();

    /**
     * 意见反馈
     * @param params
     * @return
     */
    @POST("api/v1/user/addFeedback")
    Observable<BaseResult<String>> addFeedback(@Body Map<String, Object> params);
}
