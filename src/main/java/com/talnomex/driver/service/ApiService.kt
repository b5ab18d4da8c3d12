package com.talnomex.driver.service

import com.chen.jetpackmvvm.data.HttpResult
import com.talnomex.driver.bean.AbnormalFeedbackBean
import com.talnomex.driver.bean.AboutUsBean
import com.talnomex.driver.bean.AddressData
import com.talnomex.driver.bean.AgreeBean
import com.talnomex.driver.bean.AuthStatus
import com.talnomex.driver.bean.AuthUrlBean
import com.talnomex.driver.bean.BankCardBean
import com.talnomex.driver.bean.BaseResult
import com.talnomex.driver.bean.CallOwner
import com.talnomex.driver.bean.Car
import com.talnomex.driver.bean.CarTeamBean
import com.talnomex.driver.bean.CheckBean
import com.talnomex.driver.bean.CompletedOrderBean
import com.talnomex.driver.bean.ConfirmType
import com.talnomex.driver.bean.CustomerServiceMobileBean
import com.talnomex.driver.bean.DeleteCarListIdBean
import com.talnomex.driver.bean.FeedBackDataBean
import com.talnomex.driver.bean.FeedBackUploadBean
import com.talnomex.driver.bean.FreightComponentBean
import com.talnomex.driver.bean.GetUrl
import com.talnomex.driver.bean.IdBean
import com.talnomex.driver.bean.LocationBean
import com.talnomex.driver.bean.LoginResult
import com.talnomex.driver.bean.MsgDataBean
import com.talnomex.driver.bean.OrderDetailsBean
import com.talnomex.driver.bean.OrderLoadingPic
import com.talnomex.driver.bean.OrderStateMotorcade
import com.talnomex.driver.bean.PalletData
import com.talnomex.driver.bean.PalletOrderDetails
import com.talnomex.driver.bean.PassData
import com.talnomex.driver.bean.PersonDetail
import com.talnomex.driver.bean.ReadLoadingPic
import com.talnomex.driver.bean.ScanOrder
import com.talnomex.driver.bean.ScanOrderDetails
import com.talnomex.driver.bean.ServiceEvaluationBean
import com.talnomex.driver.bean.SystemVersion
import com.talnomex.driver.bean.TakeOrderBean
import com.talnomex.driver.bean.Tax
import com.talnomex.driver.bean.TruckAuth
import com.talnomex.driver.bean.TruckDetail
import com.talnomex.driver.bean.UnreadNumBean
import com.talnomex.driver.bean.UploadFile
import com.talnomex.driver.bean.UserAuth
import com.talnomex.driver.bean.UserDataBean
import com.talnomex.driver.bean.UserOcr
import com.talnomex.driver.bean.WaitOrder
import com.talnomex.driver.bean.WaitOrderItem
import com.talnomex.driver.bean.WithdrawDetail
import com.talnomex.driver.bean.WithdrawList

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 描述：网络请求相关
 */
interface ApiService {

    /**
     * 意见反馈列表
     * // 0 商家 1 司机 2 物流公司
     */
    @GET("/msg/app/feedBack")
    suspend fun feedBackList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("userType") userType: Int = 1 // 0 商家 1 司机 2 物流公司
    ): HttpResult<FeedBackDataBean>

    /**
     * 意见反馈提交
     */
    @POST("/msg/app/feedBack")
    suspend fun feedBackMsg(
        @Body data: FeedBackUploadBean
    ): HttpResult<BaseResult>

    /**
     * 意见反馈已读
     */
    @POST("/msg/app/feedBack/read")
    suspend fun feedBackRead(): HttpResult<BaseResult>

    /**
     * 获取车辆详情
     */
    @GET("/user/app/driver/auth/truckDetail/{truckId}")
    suspend fun getTruckDetail(
        @Path("truckId") truckId: Int
    ): HttpResult<TruckDetail>

    /**
     * 登录
     */
    @POST("/user/app/driver/login")
    suspend fun login(
        @Body data: String,
        @Header("timestamp") timestamp: Long
    ): HttpResult<LoginResult>

    /**
     * 注册
     */
    @POST("/user/app/driver/register")
    suspend fun register(
        @Body data: String,
        @Header("timestamp") timestamp: Long
    ): HttpResult<BaseResult>

    /**
     * 发送验证码
     */
    @POST("/msg/sendCode")
    suspend fun getMobileCodeRsaEncode(
        @Body data: String,
        @Header("timestamp") timestamp: Long
    ): HttpResult<BaseResult>

    /**
     * app获取消息列表
     */
    @GET("/msg/app/msg")
    suspend fun getMsg(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): HttpResult<MsgDataBean>

    /**
     * app修改密码
     */
    @POST("/user/app/driver/updatePwd")
    suspend fun updatePwd(
        @Body data: String,
        @Header("timestamp") timestamp: Long
    ): HttpResult<BaseResult>

    /**
     * 找回密码
     */
    @POST("/user/app/driver/retrievePwd")
    suspend fun retrievePassword(
        @Body data: String,
        @Header("timestamp") timestamp: Long
    ): HttpResult<BaseResult>

    /**
     * app上传客户认证的正反两面照片
     * @param type 1:身份证 2:驾驶证 5:行驶证
     */
    @Multipart
    @POST("/user/common/ocr")
    suspend fun uploadOcr(
        @Part file: MultipartBody.Part,
        @Query("side") side: Boolean,
        @Query("type") type: Int
    ): HttpResult<UserOcr>

    /**
     * 人/车实名认证
     */
    @POST("/user/app/driver/auth/personAuth")
    suspend fun personAuth(
        @Body data: UserAuth
    ): HttpResult<BaseResult>

    /**
     * 人/车实名认证
     */
    @POST("/user/app/driver/auth/truckAuth")
    suspend fun truckAuth(
        @Body data: TruckAuth
    ): HttpResult<BaseResult>

    /**
     * app获取用户详情或者实名认证详情。
     */
    @GET("/user/app/driver/auth/personDetail")
    suspend fun personDetail(): HttpResult<PersonDetail>

    /**
     * app获取车辆列表 getTruckList
     */
    @GET("/user/app/driver/auth/truckList")
    suspend fun getTruckList(): HttpResult<List<PassData>>

    /**
     * 获取用户信息
     */
    @GET("/user/app/driver/user")
    suspend fun getUserData(): HttpResult<UserDataBean>

    /**
     * 获取版本信息 (1:android,2:ios)
     */
    @GET("/business/app/systemVersion/getVersion")
    suspend fun getVersion(
        @Query("productType") productType: Int, // productType(1:物流公司,2:货主,3:车队,4:司机)
        @Query("systemType") systemType: Int // 1:android,2:ios
    ): HttpResult<SystemVersion>

    /**
     * 待接单列表
     * @param type 0未完成 1已完成
     */
    @GET("order/app/driver/order/receivedOrder")
    suspend fun getWaitOrderList(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("type") type: Int = 0
    ): HttpResult<WaitOrder>

    /**
     * 人脸或车辆核验
     */
    @GET("/user/app/driver/auth/verify")
    suspend fun verifyFaceOrCar(
        @Query("type") type: Int = 1
    ): HttpResult<GetUrl>

    /**
     * 删除车辆
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/user/app/driver/auth/deleteTruck")
    suspend fun deleteTruck(@Body data: DeleteCarListIdBean): HttpResult<BaseResult>

    /**
     * 获取油卡会员授权地址
     */
    @GET("/finance/app/driver/oilcard/authMember")
    suspend fun authMember(): HttpResult<AuthUrlBean>

    /**
     * 注册油卡会员
     */
    @GET("/finance/app/driver/oilcard/registerMember")
    suspend fun registerMember(
        @Query("plateNo") plateNo: String
    ): HttpResult<AuthUrlBean>

    /**
     * 获取行政区域
     * id  snowflake_id ，第一层级传入0
     */
    @GET("/user/common/getArea")
    suspend fun getArea(
        @Query("id") id: Int = 0
    ): HttpResult<AddressData>

    /**
     * 签署代征协议
     */
    @POST("/order/app/driver/order/signAffContract")
    suspend fun signAffContract(
        @Body data: IdBean
    ): HttpResult<String>

    /**
     * 货主车队代征签约
     */
    @POST("/order/app/driver/order/signContract")
    suspend fun signContract(
        @Body data: IdBean
    ): HttpResult<UploadFile>

    /**
     * 获取认证状态 [1:个体户,2:企业]
     */
    @GET("/user/app/driver/user/getAuthStatus")
    suspend fun getAuthStatus(): HttpResult<AuthStatus>

    /**
     * 退出登录
     */
    @POST("/user/app/driver/logout")
    suspend fun logOut(): HttpResult<BaseResult>

    /**
     * 查看回单
     */
    @GET("/order/app/driver/order/viewLoadingUnloadingImg")
    suspend fun readLoadingImg(
        @Query("id") id: Int,
        @Query("type") type: Int
    ): HttpResult<ReadLoadingPic>

    /**
     * 上传装货卸货图片
     */
    @POST("/order/app/driver/order/uploadLoadingUnloadingImg")
    suspend fun uploadLoadingImg(
        @Body data: OrderLoadingPic
    ): HttpResult<LocationBean>

    /**
     * app查询货源列表
     */
    @GET("/order/app/driver/pallet")
    suspend fun getPalletList(
        @Query("lat") lat: String = "",
        @Query("lng") lng: String = "",
        @Query("loadAddress") loadAddress: String = "",
        @Query("unloadAddress") unloadAddress: String = "",
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): HttpResult<PalletData>

    /**
     * App提货
     */
    @POST("/order/app/driver/pallet")
    suspend fun callOwner(
        @Body data: CallOwner
    ): HttpResult<BaseResult>

    /**
     * 货源详情
     */
    @GET("/order/app/driver/pallet/{id}")
    suspend fun getPalletDetails(@Path(value = "id") id: Int): HttpResult<PalletOrderDetails>

    /**
     * 提货列表
     */
    @GET("/order/app/driver/pallet/linkRecord")
    suspend fun linkRecord(
        @Query("status") status: Int = 1,
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): HttpResult<PalletData>

    /**
     * app提货记录 删除
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/order/app/driver/pallet/linkRecord")
    suspend fun deleteLinkRecord(@Body data: CallOwner): HttpResult<BaseResult>

    /**
     * app查询字典
     */
    @GET("user/common/getDict")
    suspend fun getDict(@Query("code") code: String): HttpResult<Tax>

    /**
     * 车队列表
     */
    @GET("/user/app/driver/auth/carTeam")
    suspend fun queryCarTeam(@Query("carTeamName") carTeamName: String = ""): HttpResult<CarTeamBean>

    /**
     * 联系车队车老板
     */
    @GET("/order/app/driver/order/contactOwner/{id}")
    suspend fun getContactOwner(@Path(value = "id") id: Int): HttpResult<String>

    /**
     * 联系平台
     */
    @GET("/order/app/driver/order/contactPlatform/{id}")
    suspend fun getContactPlatform(@Path(value = "id") id: Int): HttpResult<String>

    /**
     * 确认接单
     */
    @POST("/order/app/driver/order/confirmOrderReceiving")
    suspend fun confirmOrderReceiving(@Body data: IdBean): HttpResult<OrderStateMotorcade>

    /**
     * 选择车辆列表
     */
    @GET("order/app/driver/order/chooseCar")
    suspend fun getCarList(): HttpResult<List<Car>>

    /**
     * 即时修改
     */
    @POST("/order/app/driver/order/immediatelyChange")
    suspend fun immediatelyChange(@Body data: IdBean): HttpResult<BaseResult>

    /**
     * 上传文件
     */
    @Multipart
    @POST("/user/common/upload")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
        @Query("type") type: Int
    ): HttpResult<UploadFile>

    /**
     * 接单扫描
     */
    @GET("order/app/driver/order/scanning")
    suspend fun getScanOrder(@Query("id") id: String): HttpResult<ScanOrder>

    /**
     * 派单扫描
     */
    @GET("order/app/driver/order/viewDetails")
    suspend fun getScanOrderDetails(@Query("id") id: String): HttpResult<ScanOrderDetails>

    /**
     * app确认接单
     */
    @POST("order/app/driver/order/addOrder")
    suspend fun confirmReceipt(@Body params: HashMap<String, Any>): HttpResult<WaitOrderItem>

    /**
     * 多车执行订单
     */
    @GET("/order/app/driver/order/executoryOrderSanning")
    suspend fun executorOrder(): HttpResult<TakeOrderBean>

    /**
     * 确认运单信息
     */
    @POST("/order/app/driver/order/confirm")
    suspend fun confirm(@Body data: IdBean): HttpResult<ConfirmType>

    /**
     * 是否显示磅单
     */
    @GET("order/app/driver/order/isShow")
    suspend fun checkPoundDan(): HttpResult<CheckBean>

    /**
     * 提现列表
     */
    @GET("/order/app/driver/withdraw/withdrawList")
    suspend fun getWithdrawList(
        @Query("pageNum") pageNum: Int,
        @Query("type") type: Int,
        @Query("pageSize") pageSize: Int = 10
    ): HttpResult<WithdrawList>

    /**
     * 提现详情
     */
    @GET("/order/app/driver/withdraw/withdrawDetail/{id}")
    suspend fun getWithdrawDetail(@Path(value = "id") id: Int): HttpResult<WithdrawDetail>

    /**
     * 提现记录列表
     */
    @GET("/order/app/driver/withdraw/withdrawRecordList")
    suspend fun getWithdrawRecordList(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int = 10
    ): HttpResult<WithdrawList>

    /**
     * 重新提现
     */
    @POST("/order/app/driver/withdraw/againWithdraw")
    suspend fun againWithdraw(
        @Body data: String,
        @Header("timestamp") timestamp: Long
    ): HttpResult<BaseResult>

    /**
     * 提现
     */
    @POST("/order/app/driver/withdraw")
    suspend fun postWithdraw(
        @Body data: String,
        @Header("timestamp") timestamp: Long
    ): HttpResult<BaseResult>

    /**
     * 全部设置已读
     */
    @POST("/msg/app/msg/read")
    suspend fun readMsgAll(): HttpResult<BaseResult>

    /**
     * app拒绝接单
     */
    @POST("/order/app/driver/order/refuseOrderReceiving")
    suspend fun refuseOrderReceiving(@Body data: IdBean): HttpResult<BaseResult>

    /**
     * 获取银行卡
     */
    @GET("/user/app/driver/user/getBank")
    suspend fun getBank(): HttpResult<BankCardBean>

    /**
     * 获取运费构成
     */
    @GET("/order/app/driver/order/freightComponent/{id}")
    suspend fun getFreightComponent(@Path(value = "id") id: Int): HttpResult<FreightComponentBean>

    /**
     * 获取关于我们
     */
    @GET("/user/app/driver/user/getAbout")
    suspend fun getAbout(): HttpResult<AboutUsBean>

    /**
     * 强制修改密码
     */
    @POST("/user/app/driver/forceupdatePwd")
    suspend fun forceupdatePwd(
        @Body data: String,
        @Header("timestamp") timestamp: Long
    ): HttpResult<BaseResult>

    /**
     * 绑定银行卡
     */
    @POST("/user/app/driver/user/bindBank")
    suspend fun bindBank(
        @Body data: String,
        @Header("timestamp") timestamp: Long
    ): HttpResult<BaseResult>

    /**
     * 查询用户协议
     * @param userType 0 货主货车登录使用 1 司机
     */
    @GET("/user/app/driver/agree")
    suspend fun getAgree(@Query("userType") userType: Int = 1): HttpResult<AgreeBean>

    /**
     * 获取客服电话
     */
    @GET("/user/app/driver/user/getMobile")
    suspend fun getMobile(): HttpResult<CustomerServiceMobileBean>

    /**
     * 授权委托书
     */
    @PUT("/user/app/driver/auth/powerAttorney")
    suspend fun authPowerAttorney(): HttpResult<BaseResult>

    /**
     * 确认已对账
     */
    @POST("/order/app/driver/order/confirmBill")
    suspend fun postConfirmBill(@Body data: IdBean): HttpResult<BaseResult>

    /**
     * app服务评价
     */
    @POST("/order/app/driver/order/serviceEvaluation")
    suspend fun postServiceEvaluation(@Body data: ServiceEvaluationBean): HttpResult<BaseResult>

    /**
     * 获取订单详情（装卸货图片）
     */
    @GET("/order/app/driver/order/orderDetail/{id}")
    suspend fun getOrderDetails(
        @Path("id")
        id: Int
    ): HttpResult<OrderDetailsBean>

    /**
     * 获取已完成订单
     */
    @GET("/order/app/driver/order/completedOrder")
    suspend fun getCompletedOrder(
        @Query("pageNum") pageNum: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("type") type: Int,//type[0-回单未通知 1-装卸货异常 2-回单待确认 3-已回单]
    ): HttpResult<CompletedOrderBean>

    /**
     * 回单异常反馈
     */
    @POST("/order/app/driver/order/abnormalFeedback")
    suspend fun abnormalFeedback(@Body data: AbnormalFeedbackBean): HttpResult<BaseResult>

    /**
     * app查询未读消息数量
     */
    @GET("/msg/app/msg/unreadNum")
    suspend fun getUnreadNum(): HttpResult<UnreadNumBean>

    /**
     * 注销账号
     */
    @GET("/user/app/driver/user/logOff")
    suspend fun userLogOff(): HttpResult<BaseResult>
}
