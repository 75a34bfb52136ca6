/*
 * Declares the HTTP endpoints for the driver, manufacturer and consignee sides, plus shared calls,
 * as a Retrofit interface whose methods are bound at runtime to paths relative to the client's
 * base URL. Each call returns an RxJava Observable of a BaseBean envelope, and Retrofit's RxJava
 * adapter sends the request only once it is subscribed. Arguments travel as URL query parameters,
 * path segments, query maps, or a JSON RequestBody built by the caller. Several methods share a
 * path: both consignee logins post to the same login endpoint, one sending a code and the other a
 * password, and both line methods post to the same saves endpoint.
 */
package com.tx.echain.http;

import com.tx.echain.bean.AboutUsBean;
import com.tx.echain.bean.AccountBean;
import com.tx.echain.bean.AgreementBean;
import com.tx.echain.bean.ApplistBean;
import com.tx.echain.bean.BreakbulkBean;
import com.tx.echain.bean.CgLoginBean;
import com.tx.echain.bean.CgUserInfoBean;
import com.tx.echain.bean.DrDetailInfoBean;
import com.tx.echain.bean.DrInfoBean;
import com.tx.echain.bean.DrLoginBean;
import com.tx.echain.bean.DrOrderAlbumBean;
import com.tx.echain.bean.DrOrderBean;
import com.tx.echain.bean.DrOrderPageBean;
import com.tx.echain.bean.DrUserInfoBean;
import com.tx.echain.bean.ExpressCompanyListBean;
import com.tx.echain.bean.ExtensionNumberBean;
import com.tx.echain.bean.GoodsTypeBean;
import com.tx.echain.bean.HomeBean;
import com.tx.echain.bean.HousesInfoBean;
import com.tx.echain.bean.ImageBean;
import com.tx.echain.bean.IntegralAddressBean;
import com.tx.echain.bean.IntegralMallPageBean;
import com.tx.echain.bean.LineBean;
import com.tx.echain.bean.LogisticsDetailsListBean;
import com.tx.echain.bean.MessageBean;
import com.tx.echain.bean.MfInfoDetailBean;
import com.tx.echain.bean.MfLoginAttestionBean;
import com.tx.echain.bean.MfPageCommentListBean;
import com.tx.echain.bean.MfResetPwd;
import com.tx.echain.bean.MfUserInfoBean;
import com.tx.echain.bean.MileageBean;
import com.tx.echain.bean.OrderBean;
import com.tx.echain.bean.OrderDetailsAllBean;
import com.tx.echain.bean.OrderListBean;
import com.tx.echain.bean.PageBean;
import com.tx.echain.bean.PointBean;
import com.tx.echain.bean.ShopsBean;
import com.tx.echain.bean.TrackListBean;
import com.tx.echain.http.base.BaseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface APIService {
    // 保存发货地址
    @POST("elwl/elwlsendaddress/appSave")
    Observable<BaseBean<ApplistBean>> MineAddressSave(@Query("address") String address, @Query("area") String area);
    // 修改发货地址
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("elwl/elwlsendaddress/appUpdate")
    Observable<BaseBean<String>> MineappUpdate(@Query("address") String address, @Query("area") String area,@Query("id") Long id);
    // 删除发货地址
    @GET("elwl/elwlsendaddress/appDelete")
    Observable<BaseBean<String>> MineappDelete(@Query("id") Long id);
    // 获取里程列表
    @GET("elwl/elwlmileage/appList")
    Observable<BaseBean<PageBean<MileageBean>>> getMileage(@Query("page") String page,@Query("limit") String limit);
    // 获取总里程
    @GET("elwl/elwlmileage/appSum")
    Observable<BaseBean<Double>> getappSum();
    // 获取发货地址列表
    @GET("elwl/elwlsendaddress/appList")
    Observable<BaseBean<PageBean<ApplistBean>>> getonappList();
    // 未读通知消息数量
    @GET("elwl/elwlnoticeinfo/unCount")
    Observable<BaseBean<Integer>> unCount();
    // 获取通知消息列表
    @GET("elwl/elwlnoticeinfo/newList")
    Observable<BaseBean<PageBean<MessageBean>>> getNewList(@Query("page") String page,@Query("limit") String limit);
    /**
     * 司机 端
     * */

    // 获取拼车司机已添加的线路列表
    @POST("elwl/elwlmotormanline/lines/{motorId}")
    Observable<BaseBean<List<LineBean>>> onUsedLines(@Path("motorId") String userId);

    // 批量删除线路
    @POST("elwl/elwlmotormanline/deleteById")
    Observable<BaseBean<PageBean<HousesInfoBean>>> deleteUsedLines(@Query("ids") String lineIds);

    // 添加拼车司机线路
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("elwl/elwlmotormanline/saves")
    Observable<BaseBean> addUsedLines(@Body RequestBody accountBean);

    // 修改线路权重
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("elwl/elwlmotormanline/saves")
    Observable<BaseBean> updateUsedLines(@Body RequestBody accountBean);

    // 获取拼车司机已添加的账号列表
    @POST("elwl/elwlmotormanaccount/myList")
    Observable<BaseBean<List<AccountBean>>> onUsedAccount();

    // 批量删除账号
    @POST("elwl/elwlmotormanaccount/deleteById")
    Observable<BaseBean<PageBean<HousesInfoBean>>> deleteUsedAccount(@Query("ids") String accountIds);

    // 修改账号权重
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("elwl/elwlmotormanaccount/updateaccount")
    Observable<BaseBean<String>> updateAccount(@Body RequestBody accountBeanId);

    // 添加拼车司机账号
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("elwl/elwlmotormanaccount/saveaccounts")
    Observable<BaseBean> addUsedAccount(@Body RequestBody accountBean);

    // 上传拼车司机位置信息
    @POST("elwl/elwlcarposition/save")
    Observable<BaseBean<String>> onUploadLocationInfo(@Query("point") String point, @Query("longitude") String longitude, @Query("dimension") String dimension);

    // 获取拼车仓库信息
    @GET("elwl/elwlhousesinfo/list")
    Observable<BaseBean<PageBean<HousesInfoBean>>> onHousesInfo(@Query("address") String address);

    // 司机端提交认证信息
    @POST("elwl/elwlmotorman/auth")
    Observable<BaseBean<String>> onSubmitDriverAuthInfo(@Body RequestBody paramsMap);

    // 获取司机信息
    @GET("elwl/elwlmotorman/info/{id}")
    Observable<BaseBean<DrInfoBean>> getDrInfo(@Path("id") String userId);

    // 修改司机头像
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("elwl/elwlmotorman/update")
    Observable<BaseBean<String>> updateDrAvatar(@Body RequestBody requestBody);

    // 查询司机详细信息
    @GET("elwl/elwlmotorman/infoDetail/{id}")
    Observable<BaseBean<DrDetailInfoBean>> getDrDetailInfo(@Path("id") String userId);

    // 获取车辆位置信息
    @GET("elwl/elwlcarposition/findPoint/{carNo}/{orderNo}")
    Observable<BaseBean<PointBean>> getCarLocation(@Path("carNo") String carNo, @Path("orderNo") String orderNo);

    // 更新订单状态
    @POST("elwl/elwlorder/updateOrderState")
    Observable<BaseBean<String>> updateOrderState(@Query("orderNo") String orderNo, @Query("id") String userId, @Query("orderState") String orderState, @Query("exceptions") String exceptions,@Query("pics") String pics);

    // 查询已完成的订单
    @GET("elwl/elwlorder/finishListMotor")
    Observable<BaseBean<DrOrderPageBean>> getDrCompletedOrder(@Query("page") int page, @Query("limit") int pageSize, @Query("motormanId") String userId);

    // 查询进行中的订单
    @POST("elwl/elwlorder/unFinishListMotor")
    Observable<BaseBean<DrOrderPageBean>> getDrProcessingOrder(@Query("page") int page, @Query("limit") int pageSize, @Query("motormanId") String userId);

    // 获取回单类型列表
    @GET("elwl/elwlreturnreceipt/getReceipt/{orderId}/{type}")
    Observable<BaseBean<List<DrOrderAlbumBean>>> getOrderAlbum(@Path("orderId") String orderId, @Path("type") String albumType);

    // 申请取消订单
    @POST("elwl/elwlorder/cancelApply")
    Observable<BaseBean<String>> cancelOrderNo(@Query("orderNo") String orderNo, @Query("cancelReason") String cancelReason);

    // 上班
    @POST("elwl/elwlmotorman/incar")
    Observable<BaseBean<String>> onDrInCar();

    // 下班
    @POST("elwl/elwlmotorman/outcar")
    Observable<BaseBean<String>> onDrOutCar();

    // 获取司机用户信息
    @GET("elwl/elwlmotorman/info/{id}")
    Observable<BaseBean<DrUserInfoBean>> onDrUserInfo(@Path("id") int id);

    // 司机积分兑换
    @POST("elwl/elwlmotorman/exchange")
    Observable<BaseBean<String>> onDrIntagralOrder(@QueryMap Map<String, Object> paramsMap);

    // 获取司机回单订单列表
    @POST("elwl/elwlorder/receiptList")
    Observable<BaseBean<PageBean<DrOrderBean>>> getReceiptOrderList(@Query("motormanId") String motormanId);

    // 司机 登录
    @POST("elwl/elwlmotorman/login")
    Observable<BaseBean<DrLoginBean>> onDrLogin(@Query("phone") String phone, @Query("pwd") String pwd, @Query("code") String code);

    // 司机 注册
    @POST("elwl/elwlmotorman/register")
    Observable<BaseBean<ApplistBean>> DrRegistered(@Query("phone") String phone, @Query("pwd") String pwd, @Query("code") String code);

    // 司机  重置密码
    @POST("elwl/elwlmotorman/resetPwd")
    Observable<BaseBean<DrLoginBean>> resetPwd(@Query("phone") String phone, @Query("pwd") String pwd, @Query("code") String code);

    /**
     * 厂家端
     * */
    // 厂家注册
    @POST("elwl/elwlmanufacturers/register")
    Observable<BaseBean<ApplistBean>> MfRegistered(@Query("phone") String phone, @Query("pwd") String pwd, @Query("code") String code);

    // 厂家忘记密码
    @POST("elwl/elwlmanufacturers/resetPwd")
    Observable<BaseBean<String>> onMfResetPwd(@Query("phone") String phone, @Query("pwd") String pwd, @Query("code") String code);

    // 厂家登录
    @POST("elwl/elwlmanufacturers/login")
    Observable<BaseBean<MfLoginAttestionBean>> onMfLogin(@Query("phone") String phone, @Query("pwd") String pwd, @Query("code") String code);

    // 厂家  信息修改
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("elwl/elwlmanufacturers/update")
    Observable<BaseBean<String>> onMfLoginUpdate(@Body RequestBody accountBean);

    // 厂家  获取用户信息
    @GET("elwl/elwlmanufacturers/infoDetail/{id}")
    Observable<BaseBean<MfUserInfoBean>> onMfUserInfo(@Path("id") String id);

    // 厂家  获取评论数据
    @GET("elwl/elwldriverevaluation/getEvaluationByCargoNo")
    Observable<BaseBean<MfPageCommentListBean>> onCommentList(@QueryMap Map<String, Object> map);

    // 厂家  获取评论数据
    @GET("elwl/elwldriverevaluation/getEvaluation")
    Observable<BaseBean<MfPageCommentListBean>> onCommentLists(@QueryMap Map<String, Object> map);

    // 厂家  提交评论数据
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("elwl/elwldriverevaluation/save")
    Observable<BaseBean<String>> onCommentSava(@Body RequestBody accountBean);

    // 厂家  积分商城积分兑规则加载
    @GET("elwl/elwlintegralformula/info/{id}")
    Observable<BaseBean<ShopsBean>> onIntegralMallInfo(@Path("id") int type);

    // 厂家 添加/修改 积分收货地址
    @POST("elwl/elwlreceiveaddress/appSave")
    Observable<BaseBean<IntegralAddressBean>> onIntegralAddressSave(@QueryMap Map<String, Object> paramsMap);

    // 厂家  积分兑换
    @POST("elwl/elwlmanufacturers/exchange")
    Observable<BaseBean<String>> onMfIntagralOrder(@QueryMap Map<String, Object> paramsMap);

    // 厂家 获取厂家详细信息
    @GET("elwl/elwlmanufacturersinformation/infoDetail/{manufacturersId}")
    Observable<BaseBean<MfInfoDetailBean>> onMfInfoDetail(@Path("manufacturersId") String manufacturersId);

    // 厂家 认证 资料
    @POST("elwl/elwlmanufacturersinformation/auth")
    Observable<BaseBean<String>> onMfModifyDataAuth(@QueryMap Map<String, Object> params);

    // 厂家 提醒发货
    @POST("elwl/elwlorderreminder/mf_reminder")
    Observable<BaseBean<String>> onMfReminderOrder(@Query("orderNo") String orderNo);

    // 获取积分商城列表
    @GET("elwl/elwlintegralformula/appList")
    Observable<BaseBean<IntegralMallPageBean>> onIntegralMallList(@Query("page") int page, @Query("limit") int pageSize);

    // 获取用户收货地址列表
    @GET("elwl/elwlreceiveaddress/list")
    Observable<BaseBean<PageBean<IntegralAddressBean>>> onIntegralAddressList(@Query("page") int page, @Query("limit") int pageSize);

    // 积分地址删除
    @POST("elwl/elwlreceiveaddress/deleteById")
    Observable<BaseBean<String>> onIntagralAddressDelete(@Query("id") Long id);

    // 积分地址修改
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("elwl/elwlreceiveaddress/update")
    Observable<BaseBean<String>> onIntargralAddressUpdate(@Body RequestBody requestBody);

    // 物流公司列表
    @GET("elwl/sysexpresscompany/listAll")
    Observable<BaseBean<ExpressCompanyListBean>> onLogisticsCompany();

    // 通过订单号获取物流信息表单
    @GET("elwl/elwllogisticsdetails/infoByOrder/{orderNo}")
    Observable<BaseBean<LogisticsDetailsListBean>> onLogisticsDetail(@Path("orderNo") String orderNo);

    // 批发 通过订单号获取物流信息表单
    @GET("elwl/elwllogisticsdetails/infoByOrderCargoNo/{cargo_no}")
    Observable<BaseBean<LogisticsDetailsListBean>> onLogisticsDetails(@Path("cargo_no") String cargoNo);

    // 查询物流轨迹
    @GET("elwl/sysexpresscompany/info")
    Observable<BaseBean<TrackListBean>> onTrackList(@Query("expressNumber") String expressNumber, @Query("expressCode") String expressCode);

    // 获取关于我们信息
    @GET("api/companyInfo")
    Observable<BaseBean<AboutUsBean>> getAboutUs();

    // 获取首页轮播图、广告图
    @GET("elwl/elwlpicmanager/list")
    Observable<BaseBean<HomeBean>> onHomeBannerList(@QueryMap Map<String, Object> params);

    // 根据订单号查询订单详情
    @GET("elwl/elwlorder/infoByNo/{no}")
    Observable<BaseBean<OrderDetailsAllBean>> getOrderDetails(@Path("no") String number);

    // 批发订单详情
    @GET("elwl/elwlorder/infoByCargoNo/{no}")
    Observable<BaseBean<OrderDetailsAllBean>> getOrderList(@Path("no") String number);

    // 收货人 验证码登录
    @POST("elwl/elwlconsignee/login")
    Observable<BaseBean<CgLoginBean>> onCgLogin(@Query("phone") String phone, @Query("code") String code);

    // 收货人 密码登录
    @POST("elwl/elwlconsignee/login")
    Observable<BaseBean<CgLoginBean>> onCgLogins(@Query("phone") String phone, @Query("pwd") String pwd);

    // 收货人 注册
    @POST("elwl/elwlconsignee/register")
    Observable<BaseBean<CgLoginBean>> onCgRegister(@QueryMap Map<String, Object> map);

    // 收货人 忘记密码
    @POST("elwl/elwlconsignee/resetPwd")
    Observable<BaseBean<MfResetPwd>> CgFrogetPwd(@Query("code") String code, @Query("pwd") String pwd, @Query("phone") String phone);

    // 收货人   接受运单
    @POST("elwl/elwlorder/receivedOrder")
    Observable<BaseBean<String>> onCgReceivedOrder(@Query("orderNo") String orderNo, @Query("userId") String recId);

    // 收货人   提醒发货
    @POST("elwl/elwlorderreminder/rec_reminder")
    Observable<BaseBean<String>> onCgReminderOrder(@Query("orderNo") String orderNo);

    // 收货人 未完成的订单列表
    @POST("elwl/elwlorder/unFinishListRec")
    Observable<BaseBean<PageBean<OrderListBean>>> onCgUnFinishOrderList(@QueryMap Map<String, Object> map);

    // 收货人 积分兑换
    @POST("elwl/elwlconsignee/exchange")
    Observable<BaseBean<String>> onCgIntagralOrder(@QueryMap Map<String, Object> map);

    // 收货人 修改
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("elwl/elwlconsignee/update")
    Observable<BaseBean<String>> onCgUpdate(@Body RequestBody requestBody);

    // 收货人 修改手机号
    @POST("elwl/elwlconsignee/updatePhone")
    Observable<BaseBean<String>> onCgUpdatePhone(@Query("phone") String phone,@Query("code") String code);

    // 收货人 获取用户信息
    @GET("elwl/elwlconsignee/info/{id}")
    Observable<BaseBean<CgUserInfoBean>> onCgUserInfo(@Path("id") int id);

    // 收货人 散货结算
    @POST("elwl/elwlorder/settlement")
    Observable<BaseBean<String>> onSettlement(@Query("orderNo") String orderNo,
                                              @Query("balance") String balance,
                                              @Query("id") String id,
                                              @Query("orderState") String orderState,
                                              @Query("name") String name,
                                              @Query("bankName") String bankName,
                                              @Query("bankAddress") String bankAddress,@Query("account") String account);

    // 散货物流信息
    @GET("elwl/elwllooseorder/logistics/{cargoNo}")
    Observable<BaseBean<BreakbulkBean>> onBreakbulk(@Path("cargoNo") String orderNo);

    // 保存货物类型
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("elwl/cargotype/save")
    Observable<BaseBean<String>> onSaveGoodsType(@Body RequestBody accountBean);

    // 货物类型列表
    @GET("elwl/cargotype/list")
    Observable<BaseBean<GoodsTypeBean>> onGoodsTypeList(@QueryMap Map<String, Object> params);

    // 获取货源归纳（散货、大宗）
    @GET("elwl/cargotype/findList")
    Observable<BaseBean<GoodsTypeBean>> onSourceTypeList();

    /**
     * 通用数据
     */
    // 刷新七牛云token
    @GET("sys/oss/getToken")
    Observable<BaseBean<String>> getQiniuToken();

    // 刷新七牛云token(带水印)
    @GET("sys/oss/watermark")
    Observable<BaseBean<String>> getQiniuTokenWithWaterMark(@Query("persistentOps") String persistentOps);

    // 发送验证码
    @POST("api/sendCode")
    Observable<BaseBean<String>> getMsgCaptcha(@Query("phone") String phone);

    // 发布订单
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("elwl/elwlorder/save")
    Observable<BaseBean<String>> onPreOrder(@Body RequestBody params);

    // 货源列表
    @POST("elwl/elwlorder/goodList")
    Observable<BaseBean<PageBean<OrderBean>>> getGoodsSourceList(@Query("page") int page, @Query("limit") int pageSize, @Query("shipAddress") String shipAddress,
                                                                 @Query("deliveryAddress") String deliveryAddress, @Query("cargoType") String cargoType, @Query("carType") String cargoName,
                            @Query("carSize") String carSize);

    // 未完成订单列表
    @POST("elwl/elwlorder/unFinishList")
    Observable<BaseBean<PageBean<OrderListBean>>> getPageOrderList(@QueryMap Map<String, Object> map);
    // 完成订单
    @GET("elwl/elwlorder/finishList")
    Observable<BaseBean<PageBean<OrderListBean>>> getPageOrderFinishList(@QueryMap Map<String, Object> map);

    // 支付宝支付
    @POST("elwl/pay/resOrderPayAli")
    Observable<BaseBean<String>> payOrderDeposit(@Query("money") String money, @Query("orderNo") String orderNo);
    // 微信支付
    @POST("elwl/pay/resOrderPayWx")
     Observable<BaseBean<String>>  wexpay(@Query("money") String money,@Query("orderNo") String orderNo);
    // 货源  确认最终余额
    @POST("elwl/elwlorder/finish")
    Observable<BaseBean<String>> onConfirmGetMoney(@Query("orderNo") String orderNo);

    // 获取用户协议
    @GET("elwl/elwlagreement/get")
    Observable<BaseBean<AgreementBean>> getUserAgreement(@Query("type") String type);

    // 图片上传
    @POST("api/appUploadImg")
    Observable<BaseBean<ImageBean>> uploadImage(@Body RequestBody requestBody);

    // 获取分机号列表
    @GET("plat/platsecretphone/getExtensionList")
    Observable<BaseBean<List<ExtensionNumberBean>>> getExtensionNumber();
}
