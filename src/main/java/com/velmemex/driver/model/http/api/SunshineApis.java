/*
 * Declares the Retrofit endpoints the driver app calls: login and registration, order accepting
 * and delivery-stage photos, withdrawals and income, notices, routes and identity checks. Each
 * method maps to a relative path, and the Flowable return types need an RxJava 2 call adapter on
 * the Retrofit instance that builds this interface. Every method except login, sendSms, register,
 * forgetPassword and getBanner sends the caller's session token as a "token" header. Most paths
 * begin with "talnomex"; grabPallet, carAuth and personAuth use "solomo"; truckTeamCheck's leading
 * slash makes Retrofit resolve it from the host root. The {type} photo methods substitute the
 * caller's type string into the path at call time.
 */
package com.velmemex.driver.model.http.api;

import com.velmemex.driver.model.bean.AuthInfoBean;
import com.velmemex.driver.model.bean.AuthStateBean;
import com.velmemex.driver.model.bean.BankCheckResp;
import com.velmemex.driver.model.bean.BankNameBean;
import com.velmemex.driver.model.bean.BannerItemBean;
import com.velmemex.driver.model.bean.BizCountBean;
import com.velmemex.driver.model.bean.CarAuthRequest;
import com.velmemex.driver.model.bean.CommonListBean;
import com.velmemex.driver.model.bean.ComplainAdviseResponse;
import com.velmemex.driver.model.bean.DictionaryItem;
import com.velmemex.driver.model.bean.EvaluateBean;
import com.velmemex.driver.model.bean.FaceCheckBean;
import com.velmemex.driver.model.bean.LoginBean;
import com.velmemex.driver.model.bean.OcrAuthBean;
import com.velmemex.driver.model.bean.OwnerVerifyBean;
import com.velmemex.driver.model.bean.PaymentHistoryResp;
import com.velmemex.driver.model.bean.RegionItemBean;
import com.velmemex.driver.model.bean.SignHrefData;
import com.velmemex.driver.model.bean.SingResp;
import com.velmemex.driver.model.bean.VerifySmsCodeRequest;
import com.velmemex.driver.model.bean.WithdrawBean;
import com.velmemex.driver.model.bean.WithdrawDetailBean;
import com.velmemex.driver.model.bean.WithdrawListResp;
import com.velmemex.driver.model.bean.depart.DepartAbnormalPhotoBean;
import com.velmemex.driver.model.bean.depart.DepartArrivalPortPhotoBean;
import com.velmemex.driver.model.bean.depart.DepartFeeItem;
import com.velmemex.driver.model.bean.depart.DepartListBean;
import com.velmemex.driver.model.bean.depart.DepartLoadingPhotoBean;
import com.velmemex.driver.model.bean.depart.DepartReceiptPhotoBean;
import com.velmemex.driver.model.bean.depart.DepartRecordItemBean;
import com.velmemex.driver.model.bean.depart.DepartSuitcasePhotoBean;
import com.velmemex.driver.model.bean.depart.DepartUnloadPhotoBean;
import com.velmemex.driver.model.bean.depart.OrderDetailBean;
import com.velmemex.driver.model.bean.find.CallItemBean;
import com.velmemex.driver.model.bean.find.PalletItemBean;
import com.velmemex.driver.model.bean.money.IncomeRecordItemBean;
import com.velmemex.driver.model.bean.money.IncomeStatisticsBean;
import com.velmemex.driver.model.bean.money.WithdrawRecordItemBean;
import com.velmemex.driver.model.bean.order.OrderListBean;
import com.velmemex.driver.model.bean.personal.CompanyItemBean;
import com.velmemex.driver.model.bean.personal.NoticeItemBean;
import com.velmemex.driver.model.bean.personal.RunningRouteItemBean;
import com.velmemex.driver.model.bean.personal.UserInfoBean;
import com.velmemex.driver.model.http.bean.ApiLogin;
import com.velmemex.driver.model.http.bean.ApiOrderList;
import com.velmemex.driver.model.http.bean.ApiPalletFeeList;
import com.velmemex.driver.model.http.bean.ApiPalletList;
import com.velmemex.driver.model.http.bean.ApiPersonalInfoFill;
import com.velmemex.driver.model.http.bean.ApiPhoto;
import com.velmemex.driver.model.http.bean.ApiSendReceipt;
import com.velmemex.driver.model.http.bean.ApiUploadLocation;
import com.velmemex.driver.model.http.bean.UploadFileRequestBody;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonHttpResponse;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 一个存放所有接口地址的类
 */
@SuppressWarnings("unused")
public interface SunshineApis {
    //服务器HOST
    String HOST = "https://driver-api.example";

    //登录
    @POST("talnomex/app/auth/login")
    Flowable<CommonHttpResponse<LoginBean>> login(@Body ApiLogin apiLogin);

    //发送短信验证码
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json; charset=UTF-8"
    })
    @POST("talnomex/app/auth/getMobileCode")
    Flowable<CommonHttpResponse<String>> sendSms(@Query("mobile") String mobile);

    //注册
    @POST("talnomex/app/auth/register")
    Flowable<BaseResponse> register(@Body ApiLogin apiLogin);

    //修改密码和忘记密码
    @POST("talnomex/app/auth/forgetPassword")
    Flowable<BaseResponse> forgetPassword(@Body ApiLogin apiLogin);

    /**
     * Posts the driver's base profile as the request body, serialised by whatever converter the
     * Retrofit instance is built with. getBaseInfo returns the same ApiPersonalInfoFill type. So a
     * screen can load the bean with getBaseInfo, change its fields and pass the same object back
     * here to save it. No separate request class is needed. Only the BaseResponse envelope comes
     * back, so the caller must fetch again to see the stored values.
     */
    @POST("talnomex/app/user/setBaseInfo")
    Flowable<BaseResponse> setBaseInfo(@Header("token") String token,
                                       @Body ApiPersonalInfoFill apiPersonalInfoFill);

    //修改密码
    @POST("talnomex/app/user/updatePassword")
    Flowable<BaseResponse> changePassword(@Header("token") String token, @Body ApiLogin apiLogin);

    //退出登录
    @POST("talnomex/app/comp/cancellation")
    Flowable<BaseResponse> userLogOut(@Header("token") String token);

    //获取我的，图标标签，司机标签，订单总数
    @POST("talnomex/app/pallet/bizCount")
    Flowable<CommonHttpResponse<BizCountBean>> getAcceptCount(@Header("token") String token);

    //基础字典
    @POST("talnomex/app/basic/dict")
    Flowable<CommonHttpResponse<List<DictionaryItem>>> getDictionary(@Header("token") String token,
                                                                     @Query("type") String type);

    //返回当前地区的下级地区
    @POST("talnomex/app/basic/place")
    Flowable<CommonHttpResponse<List<RegionItemBean>>> getRegionList(
            @Header("token") String token, @Query("parentId") String parentId);

    //班车发车
    @POST("talnomex/app/sea/track/extract")
    Flowable<CommonHttpResponse<String>> suitcasePhoto(@Header("token") String token,
                                                       @Body DepartSuitcasePhotoBean suitcasePhotoBean);

    //获取吊箱凭证
    @POST("talnomex/app/sea/track/getExtract")
    Flowable<CommonHttpResponse<DepartSuitcasePhotoBean>> getSuitcasePhoto(@Header("token") String token,
                                                                           @Body ApiPhoto apiPhoto);

    //班车发车,到港确认图片
    @POST("talnomex/app/sea/track/enter")
    Flowable<CommonHttpResponse<String>> arrivalPortPhoto(@Header("token") String token,
                                                          @Body DepartArrivalPortPhotoBean photoBean);

    //获取班车到港确认图片
    @POST("talnomex/app/sea/track/getEnter")
    Flowable<CommonHttpResponse<DepartArrivalPortPhotoBean>> getArrivalPortPhoto(@Header("token") String token,
                                                                                 @Body ApiPhoto apiPhoto);

    //发车
    @POST("talnomex/app/pallet/drive")
    Flowable<CommonHttpResponse<String>> departPallet(@Header("token") String token,
                                                      @Query("acceptId") String acceptId);

    /**
     * 通过接单获取支付记录
     */
    @POST("talnomex/app/order/getFeeDetail")
    Flowable<CommonHttpResponse<List<DepartFeeItem>>> getPalletFeeList(@Header("token") String token,
                                                                       @Body ApiPalletFeeList request);

    /**
     * 获取接单详情
     */
    @POST("talnomex/app/pallet/detail")
    Flowable<CommonHttpResponse<OrderDetailBean>> getOrderDetail(@Header("token") String token,
                                                                 @Query("acceptId") String acceptId);

    /**
     * 接单
     */
    @POST("talnomex/app/pallet/accept2")
    Flowable<CommonHttpResponse<String>> acceptPallet(@Header("token") String token,
                                                      @Query("acceptId") String acceptId,
                                                      @Query("lx") String lx,
                                                      @Query("ly") String ly);

    /**
     * 完成配送
     */
    @POST("talnomex/app/pallet/finish")
    Flowable<CommonHttpResponse<String>> finishPallet(@Header("token") String token,
                                                      @Query("acceptId") String acceptId);

    /**
     * 拒绝
     */
    @POST("talnomex/app/pallet/refuse")
    Flowable<CommonHttpResponse<BaseResponse>> refusePallet(@Header("token") String token,
                                                            @Query("acceptId") String acceptId,
                                                            @Query("remark") String remark);

    /**
     * 司机取货推送送货
     */
    @POST("talnomex/app/order/receipt")
    Flowable<CommonHttpResponse<String>> sendReceipt(@Header("token") String token,
                                                     @Body ApiSendReceipt sendReceipt);

    /**
     * 到达装货地点（装货开始）图片
     */
    @POST("talnomex/app/{type}/track/load")
    Flowable<CommonHttpResponse<String>> loadPhoto(@Header("token") String token, @Path("type") String type,
                                                   @Body DepartLoadingPhotoBean photoBean);

    /**
     * 获取装货开始图片
     */
    @POST("talnomex/app/{type}/track/getLoad")
    Flowable<CommonHttpResponse<List<DepartLoadingPhotoBean>>> getLoadingPhoto(@Header("token") String token,
                                                                               @Path("type") String type,
                                                                               @Body ApiPhoto apiPhoto);

    /**
     * 卸货图片
     */
    @POST("talnomex/app/{type}/track/unload")
    Flowable<CommonHttpResponse<String>> unloadPhoto(@Header("token") String token, @Path("type") String type,
                                                     @Body DepartUnloadPhotoBean photoBean);

    /**
     * 获取卸货图片
     */
    @POST("talnomex/app/{type}/track/getUnload")
    Flowable<CommonHttpResponse<List<DepartUnloadPhotoBean>>> getUnloadPhoto(@Header("token") String token,
                                                                             @Path("type") String type,
                                                                             @Body ApiPhoto apiPhoto);

    /**
     * 司机取货图片
     */
    @POST("talnomex/app/{type}/track/receipt")
    Flowable<CommonHttpResponse<String>> receiptPhoto(@Header("token") String token, @Path("type") String type,
                                                      @Body DepartReceiptPhotoBean photoBean);

    /**
     * 获取取货图片
     */
    @POST("talnomex/app/{type}/track/getReceipt")
    Flowable<CommonHttpResponse<DepartReceiptPhotoBean>>
    getReceiptPhoto(@Header("token") String token, @Path("type") String type, @Body ApiPhoto apiPhoto);

    /**
     * 异常信息图片
     */
    @POST("talnomex/app/{type}/track/exception")
    Flowable<CommonHttpResponse<String>> exceptionPhoto(@Header("token") String token, @Path("type") String type,
                                                        @Body DepartAbnormalPhotoBean photoBean);

    /**
     * 获取异常信息图片
     */
    @POST("talnomex/app/{type}/track/getException")
    Flowable<CommonHttpResponse<DepartAbnormalPhotoBean>>
    getExceptionPhoto(@Header("token") String token, @Path("type") String type,
                      @Body ApiPhoto apiPhoto);

    /**
     * 获取上班车凭证列表
     */
    @POST("talnomex/app/order/driveList")
    Flowable<CommonHttpResponse<CommonListBean<DepartRecordItemBean>>>
    getAlreadyDepartList(@Header("token") String token,
                         @Body ApiOrderList filter,
                         @Query("pageNo") int pageNo,
                         @Query("pageSize") int pageSize,
                         @Query("terms") int terms
    );

    /**
     * 按状态查询接单列表
     */
    @POST("talnomex/app/pallet/findAccept")
    Flowable<CommonHttpResponse<DepartListBean>>
    getDepartList(@Header("token") String token,
                  @Query("pageNo") int pageNo,
                  @Query("pageSize") int pageSize,
                  @Query("status") String status
    );

    /**
     * 接单列表
     */
    @POST("talnomex/app/pallet/findAccept")
    Flowable<CommonHttpResponse<OrderListBean>>
    getOrderList(@Header("token") String token,
                 @Body ApiOrderList filter,
                 @Query("pageNo") int pageNo,
                 @Query("pageSize") int pageSize,
                 @Query("orderBy") String orderBy
    );

    /**
     * 通信录列表——司机招单
     */
    @POST("talnomex/app/pallet/land/find")
    Flowable<CommonHttpResponse<CommonListBean<PalletItemBean>>>
    getPalletList(@Header("token") String token,
                  @Body ApiPalletList filter,
                  @Query("pageNo") int pageNo,
                  @Query("pageSize") int pageSize
    );

    /**
     * 人脸识别
     */
    @GET("talnomex/app/user/faceCheck")
    Flowable<FaceCheckBean> faceCheck(@Header("token") String token,
                                      @Query("realName") String realName,
                                      @Query("idCard") String idCard
    );

    /**
     * 抢单
     */
    @POST("solomo/app/grab/grabPallet2")
    Flowable<CommonHttpResponse<String>> grabPallet(@Header("token") String token,
                                                    @Query("palletId") String palletId,
                                                    @Query("lx") String lx,
                                                    @Query("ly") String ly);

    /**
     * 抢单列表
     */
    @POST("talnomex/app/grab/getGrabList")
    Flowable<CommonHttpResponse<CommonListBean<PalletItemBean>>>
    getPalletGrabList(@Header("token") String token,
                      @Body ApiPalletList filter,
                      @Query("pageNo") int pageNo,
                      @Query("pageSize") int pageSize
    );

    /**
     * app推送上传地理坐标
     */
    @POST("talnomex/app/appGps/upload")
    Flowable<CommonHttpResponse<String>> uploadLocation(@Header("token") String token,
                                                        @Body ApiUploadLocation apiUploadLocation);

    //取消抢单
    @POST("talnomex/app/grab/cancelGrab")
    Flowable<BaseResponse> rcancelGrabPallet(@Header("token") String token,
                                             @Query("acceptId") String acceptId);

    /**
     * Pages through orders that can still be withdrawn, using GET with the page passed as query
     * parameters. For example, pageNo 2 and pageSize 10 produce
     * "talnomex/app/order/list?pageNo=2&pageSize=10" plus the token header. Both values are
     * primitive ints, so they are always sent and cannot be omitted. alreadyWithdrawList parses
     * into the same WithdrawListResp type. The two lists differ only by the endpoint called, so
     * callers must track which one a response came from.
     */
    @GET("talnomex/app/order/list")
    Flowable<CommonHttpResponse<WithdrawListResp>> notWithdrawList(
            @Header("token") String token,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    //已提现的列表
    @GET("talnomex/app/order/hadWithdrawalList")
    Flowable<CommonHttpResponse<WithdrawListResp>> alreadyWithdrawList(
            @Header("token") String token,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    //查看实名用户信息
    @GET("talnomex/app/user/ownerVerify")
    Flowable<CommonHttpResponse<OwnerVerifyBean>> ownerVerify(@Header("token") String token);

    //查询自己的可提现金额
    @GET("talnomex/app/order/totalAmount")
    Flowable<CommonHttpResponse<WithdrawBean>> totalAmount(@Header("token") String token);

    /**
     * Fetches one page of payment history with GET, returning PaymentHistoryResp.
     * getIncomeRecordList and getWithdrawRecordList are POSTs that also send a "terms" value and
     * return CommonListBean pages. This method sends only pageNo and pageSize. Its paging result
     * must therefore be read from PaymentHistoryResp itself, not from the shared list wrapper.
     */
    @GET("talnomex/app/order/moneyDetail")
    Flowable<CommonHttpResponse<PaymentHistoryResp>> paymentList(@Header("token") String token,
                                                                 @Query("pageNo") int pageNo,
                                                                 @Query("pageSize") int pageSize);

    //收入记录列表
    @POST("talnomex/app/order/income/list")
    Flowable<CommonHttpResponse<CommonListBean<IncomeRecordItemBean>>> getIncomeRecordList(
            @Header("token") String token,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("terms") int terms);

    //收入统计
    @POST("talnomex/app/order/incomeSt")
    Flowable<CommonHttpResponse<IncomeStatisticsBean>> getIncomeStatistics(@Header("token") String token);

    //提现记录列表
    @POST("talnomex/app/user/withdrawDetail")
    Flowable<CommonHttpResponse<CommonListBean<WithdrawRecordItemBean>>> getWithdrawRecordList(
            @Header("token") String token,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("terms") int terms);

    //提现 By OrderNo
    @POST("talnomex/app/user/WithdrawByOrderNo")
    Flowable<CommonHttpResponse<BaseResponse>> withdraw(@Header("token") String token,
                                                        @Query("orderNo") String orderNo);

    //提现详情订单
    @GET("talnomex/app/order/withdrawalDetail")
    Flowable<CommonHttpResponse<WithdrawDetailBean>> withdrawalDetail(
            @Header("token") String token,
            @Query("orderNo") String orderNo);

    //构建上传文件的Body对象
    @POST("talnomex/app/picture/upload")
    Flowable<CommonHttpResponse<String>> uploadImage(@Header("token") String token,
                                                     @Body MultipartBody multipartBody);

    /**
     * Posts to the same "uploadCargo" path as the overload below. The two are told apart only by
     * the static type of the body argument, which Java resolves at compile time. In this form the
     * caller builds the whole MultipartBody, including its parts and boundary. Retrofit passes a
     * RequestBody body through as-is, so the multipart content type set on that body is what goes
     * on the wire. Changing the path here without changing the overload would split the two
     * uploads onto different endpoints.
     */
    @POST("talnomex/app/picture/uploadCargo")
    Flowable<CommonHttpResponse<String>> uploadOrderImage(@Header("token") String token,
                                                          @Body MultipartBody multipartBody);

    /**
     * 上传接口
     */
    @POST("talnomex/app/picture/uploadCargo")
    Flowable<CommonHttpResponse<String>> uploadOrderImage(@Header("token") String token,
                                                          @Body UploadFileRequestBody file);

    /**
     * 获取一个json的所有文件
     */
    @POST("talnomex/app/land/track/viewContract")
    Flowable<CommonHttpResponse<List<String>>>
    getOrderSignedContract(@Header("token") String token, @Query("orderNo") String orderNo);

    /**
     * 签订合作契约
     */
    @POST("talnomex/app/land/track/eSignContract")
    Flowable<CommonHttpResponse<SingResp>>
    getOrderContract(@Header("token") String token, @Query("orderNo") String orderNo);

    /**
     * 显示用户详情
     */
    @POST("talnomex/app/user/info")
    Flowable<CommonHttpResponse<UserInfoBean>>
    getUserInfo(@Header("token") String token);

    /**
     * 获取司机和公司关系
     */
    @POST("talnomex/app/user/getDriverCompany")
    Flowable<CommonHttpResponse<List<CompanyItemBean>>>
    getCompanyList(@Header("token") String token);

    /**
     * 获取司机和业务员关系
     */
    @POST("talnomex/app/user/getDriverSalesman")
    Flowable<CommonHttpResponse<List<CompanyItemBean>>>
    getSalesmanList(@Header("token") String token);

    /**
     * 车队名称校验
     */
    @GET("/talnomex/app/user/truckTeamCheck")
    Flowable<CommonHttpResponse<String>> truckTeamCheck(@Header("token") String token,
                                                        @Query("teamId") String teamId,
                                                        @Query("plateNo") String plateNo);

    /**
     * 获取用户认证状态
     */
    @GET("talnomex/app/user/authState")
    Flowable<CommonHttpResponse<AuthStateBean>>
    getAuthState(@Header("token") String token);

    //-------------------------------------------found模块-----------------------------------

    /**
     * 调车列表
     */
    @POST("talnomex/app/pallet/getCallList")
    Flowable<CommonHttpResponse<List<CallItemBean>>>
    getCallList(@Header("token") String token,
                @Query("pageNo") int pageNo,
                @Query("pageSize") int pageSize);

    /**
     * 调车
     */
    @POST("talnomex/app/pallet/call")
    Flowable<CommonHttpResponse<String>> palletCall(@Header("token") String token,
                                                    @Body ApiPalletList filter);


    //-------------------------------------------personal模块-----------------------------------
    //获取公告数量
    @POST("talnomex/app/appNotice/notice/noticeCount")
    Flowable<CommonHttpResponse<String>> getNoticeCount(@Header("token") String token);

    //获取公告列表
    @POST("talnomex/app/appNotice/notice/find")
    Flowable<CommonHttpResponse<CommonListBean<NoticeItemBean>>> getNoticeList(@Header("token") String token,
                                                                               @Query("pageNo") int pageNo,
                                                                               @Query("pageSize") int pageSize);

    //设置公告已读状态
    @POST("talnomex/app/appNotice/notice/save")
    Flowable<BaseResponse> setNoticeRead(@Header("token") String token,
                                         @Query("noticeId") String noticeId,
                                         @Query("readStatus") int readStatus);

    //删除公告
    @POST("talnomex/app/appNotice/notice/deleted")
    Flowable<BaseResponse> deleteNotice(@Header("token") String token,
                                        @Query("noticeId") String noticeId);

    //获取个人专线列表
    @POST("talnomex/app/dedicatedLine/list")
    Flowable<CommonHttpResponse<List<RunningRouteItemBean>>> getRunningRouteList(@Header("token") String token,
                                                                                 @Query("pageNo") int pageNo,
                                                                                 @Query("pageSize") int pageSize);

    /**
     * Deletes a dedicated route by posting the whole RunningRouteItemBean as the body. This is the
     * element type of getRunningRouteList, so an item taken straight from that list can be passed
     * back unchanged. Which of its fields the server uses to find the route is not fixed here. The
     * reply is a CommonHttpResponse carrying a String, so the local list has to be updated or
     * reloaded by the caller after success.
     */
    @POST("talnomex/app/dedicatedLine/delete")
    Flowable<CommonHttpResponse<String>> deleteRoute(@Header("token") String token,
                                                     @Body RunningRouteItemBean deleteReq);

    /**
     * Saves a route using the same RunningRouteItemBean type as the list and delete calls. The
     * endpoint, not the body type, decides that this is an add. The caller fills a bean with the
     * route fields and posts it. Like deleteRoute, the reply carries only a String, so the new
     * route appears locally only after getRunningRouteList is called again.
     */
    @POST("talnomex/app/dedicatedLine/save")
    Flowable<CommonHttpResponse<String>> addRoute(@Header("token") String token,
                                                  @Body RunningRouteItemBean addReq);

    //用户进行投诉或建议
    @POST("talnomex/app/comp/form")
    Flowable<BaseResponse> submitComplainAdvice(@Header("token") String token,
                                                @Query("complaints") String complaints);

    //获取投诉建议列表
    @POST("talnomex/app/comp/getComplaintsList")
    Flowable<CommonHttpResponse<ComplainAdviseResponse>> getComplaintsList(@Header("token") String token,
                                                                           @Query("pageNo") int pageNo,
                                                                           @Query("pageSize") int pageSize);

    //获取评价
    @POST("talnomex/app/comp/driverevaluation")
    Flowable<CommonHttpResponse<EvaluateBean>> getEvaluateDetails(@Header("token") String token,
                                                                  @Query("orderId") String orderId);

    //司机提交对订单的评价信息
    @POST("talnomex/app/comp/driverevaluationForm")
    Flowable<BaseResponse> sendEvaluateDetails(@Header("token") String token,
                                               @Query("orderId") String orderId,
                                               @Query("content") String content,
                                               @Query("grade") String grade);

    /**
     * 用户绑卡
     */
    @POST("talnomex/app/user/bindBank")
    Flowable<BaseResponse> bindBank(@Header("token") String token, @Query("certId") String certId,
                                    @Query("bankAccount") String bankAccount,
                                    @Query("accountName") String accountName);
    /***--------------------------------------------------------------------------------------*/


    @POST("talnomex/app/user/getBaseInfo")
    Flowable<CommonHttpResponse<ApiPersonalInfoFill>> getBaseInfo(@Header("token") String token);

    /**
     * Returns the bank list from the "getBanksCode" path as BankNameBean entries for the token's
     * session. The call takes no paging parameters, so the whole list arrives in one response.
     * That list is what a bank-picker would offer before bindBank is called with the chosen
     * account details.
     */
    @POST("talnomex/app/user/getBanksCode")
    Flowable<CommonHttpResponse<List<BankNameBean>>> getBankName(@Header("token") String token);

    /**
     * 获取银行账户短信验证码
     */
    @POST("talnomex/app/auth/getMobileCodeForBankCard")
    Flowable<CommonHttpResponse<String>> getMobileCodeForBankCard(@Header("token") String token);

    /**
     * 验证银行卡绑定手机号短信验证码
     */
    @POST("talnomex/app/auth/verifyMobileCodeForBankCard")
    Flowable<BaseResponse> verifyMobileCodeForBankCard(@Header("token") String token, @Body VerifySmsCodeRequest request);

    //车队信息认证
    @POST("solomo/app/user/vehicleAuth2")
    Flowable<CommonHttpResponse<SignHrefData>> carAuth(@Header("token") String token, @Body CarAuthRequest info);

    /**
     * 个人信息认证
     */
    @POST("solomo/app/user/personAuth2")
    Flowable<CommonHttpResponse<SignHrefData>> personAuth(@Header("token") String token, @Body AuthInfoBean info);

    // 证件OCR识别
    @POST("talnomex/app/user/ocr")
    Flowable<CommonHttpResponse<OcrAuthBean>> ocrAuth(@Header("token") String token, @Query("type") int faceScene,
                                                      @Query("side") int side, @Body MultipartBody multipartBody);

    //获取banner
    @POST("talnomex/app/basic/ad")
    Flowable<CommonHttpResponse<List<BannerItemBean>>> getBanner();

    /**
     * 获取认证信息
     */
    @GET("talnomex/app/user/getAuthInfo")
    Flowable<CommonHttpResponse<AuthInfoBean>> getAuthInfo(@Header("token") String token, @Query("type") int type);

    /**
     * 查询个人银行卡清算公司接口
     */
    @POST("talnomex/app/order/bankCheck")
    Flowable<CommonHttpResponse<BankCheckResp>> bankCheck(@Header("token") String token,
                                                          @Query("orderNo") String orderNo);

    /**
     * 签署以上信息真实有效
     */
    @GET("talnomex/app/user/affAgreement")
    Flowable<CommonHttpResponse<String>> affAgreement(@Header("token") String token);


    //用户提现
    @POST("talnomex/app/user/applyWithdraw")
    Flowable<BaseResponse> applyWithdraw(@Header("token") String token,
                                         @Query("amount") String amount);
}
