/*
 * Wraps one SunshineApis instance, handed in once through the constructor, and turns each
 * app-level request into a single call on it, returning the resulting Flowable untouched. Most
 * methods forward their arguments as they are. The rest first build what the service expects: a
 * multipart form for file uploads, a default filter object when the caller passes null, a small
 * wrapper around a code or id, or a "land"/"sea" argument and ApiPhoto chosen from an int
 * orderType. The only state is the service reference, so the methods share nothing else and may be
 * called in any order. Nothing here subscribes, retries or maps errors; the caller owns all of
 * that.
 */
package com.velmemex.driver.model.http;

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
import com.velmemex.driver.model.http.api.SunshineApis;
import com.velmemex.driver.model.http.bean.ApiLogin;
import com.velmemex.driver.model.http.bean.ApiOrderList;
import com.velmemex.driver.model.http.bean.ApiPalletFeeList;
import com.velmemex.driver.model.http.bean.ApiPalletList;
import com.velmemex.driver.model.http.bean.ApiPersonalInfoFill;
import com.velmemex.driver.model.http.bean.ApiPhoto;
import com.velmemex.driver.model.http.bean.ApiSendReceipt;
import com.velmemex.driver.model.http.bean.UploadFileRequestBody;
import com.velmemex.driver.model.http.response.BaseResponse;
import com.velmemex.driver.model.http.response.CommonHttpResponse;

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stateless facade apart from the service reference. Most methods pass the caller's token string
 * straight through as their first argument, unchecked. login, register, forgetPassword,
 * getAcceptCount and getBanner send no token.
 */
public class RetrofitHelper {

    /**
     * Assigned only in the constructor and read by every method. It is not null-checked, so a null
     * service shows up as a NullPointerException on the first request method called, not at
     * construction.
     */
    private SunshineApis mApiService;

    /**
     * Keeps the given service as is. No copy or wrapping is made, so every call goes to the
     * caller's instance.
     */
    public RetrofitHelper(SunshineApis apiService) {
        this.mApiService = apiService;
    }

    //====================================  用户ApI  =====================================//

    public Flowable<CommonHttpResponse<LoginBean>> login(ApiLogin param) {
        // Sends the ApiLogin parameter object with no token, because this call is what obtains the
        // LoginBean in the first place.
        return mApiService.login(param);
    }

    public Flowable<BaseResponse> changePassword(String token, ApiLogin param) {
        return mApiService.changePassword(token, param);
    }

    public Flowable<BaseResponse> setBaseInfo(String token, ApiPersonalInfoFill param) {
        return mApiService.setBaseInfo(token, param);
    }

    public Flowable<CommonHttpResponse<ApiPersonalInfoFill>> getBaseInfo(String token) {
        return mApiService.getBaseInfo(token);
    }

    /**
     * The complaint text is forwarded as a plain String with no length or emptiness check here.
     */
    public Flowable<BaseResponse> submitComplainAdvice(String token, String content) {
        return mApiService.submitComplainAdvice(token, content);
    }

    public Flowable<CommonHttpResponse<ComplainAdviseResponse>> getComplaintsList(String token,
                                                                                 int page, int rows) {
        // page and rows are passed through unchanged. Any paging base or bounds are up to the
        // service; a zero or negative value is not rejected here.
        return mApiService.getComplaintsList(token, page, rows);
    }

    public Flowable<CommonHttpResponse<List<DictionaryItem>>> getDictionary(String token,
                                                                            String group) {
        return mApiService.getDictionary(token, group);
    }

    public Flowable<BaseResponse> bindBank(String token, String bankCode,
                                           String bankCardCode, String telNumber) {
        // All three card fields go out as separate String arguments in this order: bank code, card
        // number, phone. Swapping them compiles fine, because every parameter is a String.
        return mApiService.bindBank(token, bankCode, bankCardCode, telNumber);
    }

    public Flowable<CommonHttpResponse<String>> uploadFile(String token, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        // MultipartBody.Builder defaults to multipart/mixed. Setting FORM makes the body go out as
        // multipart/form-data, which a form-style "file" field needs.
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        // Goes to uploadImage, while both uploadOrderFile overloads post the same kind of form to
        // uploadOrderImage instead.
        return mApiService.uploadImage(token, multipartBody);
    }

    /**
     * Same form as uploadFile, but the finished MultipartBody and the listener are wrapped
     * together in UploadFileRequestBody. That wrapper is what gets sent to uploadOrderImage.
     */
    public Flowable<CommonHttpResponse<String>> uploadOrderFile(String token, File file,
                                                                UploadProgressListener listener) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        UploadFileRequestBody fileRequestBody = new UploadFileRequestBody(multipartBody, listener);
        return mApiService.uploadOrderImage(token, fileRequestBody);
    }

    /**
     * Overload with no listener. It sends the bare MultipartBody to the same uploadOrderImage
     * call, so both overloads upload an identical form.
     */
    public Flowable<CommonHttpResponse<String>> uploadOrderFile(String token, File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        return mApiService.uploadOrderImage(token, multipartBody);
    }

    public Flowable<CommonHttpResponse<WithdrawBean>> totalAmount(String token) {
        return mApiService.totalAmount(token);
    }

    /**
     * Takes the amount as a String and returns a CommonHttpResponse wrapping a BaseResponse.
     * applyWithdraw below also takes a String amount but returns a plain BaseResponse, so callers
     * read the results differently.
     */
    public Flowable<CommonHttpResponse<BaseResponse>> withdraw(String token, String amount) {
        return mApiService.withdraw(token, amount);
    }

    public Flowable<BaseResponse> applyWithdraw(String token, String amount) {
        return mApiService.applyWithdraw(token, amount);
    }

    /**
     * Builds the same single "file" image form as uploadFile. orderId and side go to the service
     * as separate int arguments next to the multipart body, not inside the form.
     */
    public Flowable<CommonHttpResponse<OcrAuthBean>> ocrAuth(String token, int orderId, int side,
                                                             File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        return mApiService.ocrAuth(token, orderId, side, multipartBody);
    }

    public Flowable<FaceCheckBean> faceCheck(String token, String realName, String idNo) {
        // Unlike most calls, the result type is FaceCheckBean itself rather than a
        // CommonHttpResponse wrapper, so there is no common envelope to unwrap.
        return mApiService.faceCheck(token, realName, idNo);
    }

    public Flowable<CommonHttpResponse<String>> truckTeamCheck(String token, String realName,
                                                               String idNo) {
        return mApiService.truckTeamCheck(token, realName, idNo);
    }

    public Flowable<CommonHttpResponse<BankCheckResp>> bankCheck(String token, String cardNo) {
        return mApiService.bankCheck(token, cardNo);
    }

    public Flowable<CommonHttpResponse<OwnerVerifyBean>> ownerVerify(String token) {
        return mApiService.ownerVerify(token);
    }

    public Flowable<CommonHttpResponse<SignHrefData>> personAuth(String token, AuthInfoBean param) {
        // personAuth and carAuth both yield SignHrefData but send different request objects:
        // AuthInfoBean here, CarAuthRequest below.
        return mApiService.personAuth(token, param);
    }

    public Flowable<CommonHttpResponse<SignHrefData>> carAuth(String token, CarAuthRequest param) {
        return mApiService.carAuth(token, param);
    }

    public Flowable<CommonHttpResponse<WithdrawListResp>> alreadyWithdrawList(String token, int page
            , int rows) {
        // alreadyWithdrawList and notWithdrawList share the WithdrawListResp type and paging
        // arguments. Only the service method differs.
        return mApiService.alreadyWithdrawList(token, page, rows);
    }

    public Flowable<CommonHttpResponse<WithdrawListResp>> notWithdrawList(String token, int page,
                                                                          int rows) {
        return mApiService.notWithdrawList(token, page, rows);
    }

    public Flowable<BaseResponse> userLogOut(String token) {
        return mApiService.userLogOut(token);
    }

    public Flowable<CommonHttpResponse<String>> getMobileCodeForBankCard(String token) {
        return mApiService.getMobileCodeForBankCard(token);
    }

    public Flowable<CommonHttpResponse<List<BankNameBean>>> getBankName(String token) {
        return mApiService.getBankName(token);
    }

    public Flowable<BaseResponse> verifyMobileCodeForBankCard(String token, String code) {
        // A fresh VerifySmsCodeRequest is made on every call and only its verify code is set. Any
        // other fields keep whatever the bean's constructor leaves, and a null code is passed on
        // as null.
        VerifySmsCodeRequest request = new VerifySmsCodeRequest();
        request.setVerifyCode(code);
        return mApiService.verifyMobileCodeForBankCard(token, request);
    }

    public Flowable<CommonHttpResponse<AuthInfoBean>> getAuthInfo(String token, int type) {
        return mApiService.getAuthInfo(token, type);
    }

    public Flowable<CommonHttpResponse<PaymentHistoryResp>> paymentList(String token, int page,
                                                                        int rows) {
        return mApiService.paymentList(token, page, rows);
    }

    public Flowable<CommonHttpResponse<WithdrawDetailBean>> withdrawalDetail(String token,
                                                                             String id) {
        return mApiService.withdrawalDetail(token, id);
    }

    public Flowable<BaseResponse> setNoticeRead(String token, String id) {
        // Always sends the constant 1 as the third argument. Callers cannot choose another value
        // through this method.
        return mApiService.setNoticeRead(token, id, 1);
    }

    public Flowable<BaseResponse> deleteNotice(String token, String id) {
        return mApiService.deleteNotice(token, id);
    }

    public Flowable<BaseResponse> rcancelGrabPallet(String token, String id) {
        return mApiService.rcancelGrabPallet(token, id);
    }

    public Flowable<CommonHttpResponse<String>> affAgreement(String token) {
        return mApiService.affAgreement(token);
    }

    public Flowable<CommonHttpResponse<AuthStateBean>> getAuthState(String token) {
        return mApiService.getAuthState(token);
    }

    public Flowable<BaseResponse> register(ApiLogin param) {
        // Like forgetPassword below, this sends only the ApiLogin object and no token, since it
        // runs before the user has a session.
        return mApiService.register(param);
    }

    public Flowable<BaseResponse> forgetPassword(ApiLogin param) {
        return mApiService.forgetPassword(param);
    }

    public Flowable<CommonHttpResponse<String>> sendSms(String token) {
        return mApiService.sendSms(token);
    }

    //====================================  寻找ApI  =====================================//

    public Flowable<CommonHttpResponse<BizCountBean>> getAcceptCount(String account) {
        // Keyed by account rather than a token, which makes it the one call in this group that
        // works without a login token.
        return mApiService.getAcceptCount(account);
    }

    /**
     * A null filter is replaced with a new ApiPalletList from its no-argument constructor, so the
     * service never sees a null filter. A non-null filter is passed as the same instance, so the
     * caller's object is what gets sent.
     */
    public Flowable<CommonHttpResponse<CommonListBean<PalletItemBean>>> getPalletList(String token,
                                                                                      ApiPalletList filter, int page, int rows) {
        ApiPalletList api;
        if (filter == null) {
            api = new ApiPalletList();
        } else {
            api = filter;
        }
        return mApiService.getPalletList(token, api, page, rows);
    }

    /**
     * Same null-to-default filter rule as getPalletList, applied to getPalletGrabList.
     */
    public Flowable<CommonHttpResponse<CommonListBean<PalletItemBean>>> getPalletGrabList(String token
            , ApiPalletList filter, int page, int rows) {
        ApiPalletList api;
        if (filter == null) {
            api = new ApiPalletList();
        } else {
            api = filter;
        }
        return mApiService.getPalletGrabList(token, api, page, rows);
    }

    public Flowable<CommonHttpResponse<String>> grabPallet(String token, String palletNumber,
                                                           String id, String companyId) {
        // grabPallet and acceptPallet below take the same three identifiers in the same order
        // (pallet number, id, company id) and differ only in the service method called.
        return mApiService.grabPallet(token, palletNumber, id, companyId);
    }

    public Flowable<CommonHttpResponse<String>> palletCall(String token, String cardNum) {
        // Wraps the single card number in a new ApiPalletList through its one-argument
        // constructor, then posts that object to palletCall.
        return mApiService.palletCall(token, new ApiPalletList(cardNum));
    }

    public Flowable<CommonHttpResponse<String>> acceptPallet(String token, String palletNumber,
                                                             String id, String companyId) {
        return mApiService.acceptPallet(token, palletNumber, id, companyId);
    }

    public Flowable<CommonHttpResponse<BaseResponse>> refusePallet(String token,
                                                                   String palletNumber,
                                                                   String reason) {
        // Sends the refusal reason as a plain String next to the pallet number. The result is a
        // BaseResponse nested inside CommonHttpResponse.
        return mApiService.refusePallet(token, palletNumber, reason);
    }

    public Flowable<CommonHttpResponse<List<CallItemBean>>> getCallList(String token, int page,
                                                                        int rows) {
        return mApiService.getCallList(token, page, rows);
    }

    public Flowable<CommonHttpResponse<List<CompanyItemBean>>> getSalesmanList(String token) {
        return mApiService.getSalesmanList(token);
    }

    //====================================  承运ApI  =====================================//

    public Flowable<CommonHttpResponse<OrderListBean>> getOrderList(String token, ApiOrderList filter
            , int page, int rows, String fromType) {
        // Same null-to-default rule as the pallet lists, here with ApiOrderList. fromType, page
        // and rows pass through unchanged.
        ApiOrderList api;
        if (filter == null) {
            api = new ApiOrderList();
        } else {
            api = filter;
        }
        return mApiService.getOrderList(token, api, page, rows, fromType);
    }

    public Flowable<CommonHttpResponse<OrderListBean>> getDepartList(String token, int page, int rows,
                                                                     String fromType) {
        // Reuses the service's getOrderList with a fresh ApiOrderList built from the fixed value
        // "3", so this list differs from getOrderList only in that filter. Callers cannot add
        // other filter fields here.
        return mApiService.getOrderList(token, new ApiOrderList("3"), page, rows, fromType);
    }

    public Flowable<CommonHttpResponse<OrderDetailBean>> getOrderDetail(String token, String id) {
        return mApiService.getOrderDetail(token, id);
    }

    public Flowable<CommonHttpResponse<List<DepartFeeItem>>> getPalletFeeList(String token,
                                                                              ApiPalletFeeList param) {
        return mApiService.getPalletFeeList(token, param);
    }

    public Flowable<CommonHttpResponse<List<RegionItemBean>>> getRegionList(String token,
                                                                            String pid) {
        // pid is forwarded unchanged, so a region tree is walked by calling again with a returned
        // item's id.
        return mApiService.getRegionList(token, pid);
    }

    public Flowable<CommonHttpResponse<String>> departPallet(String token, String id) {
        // departPallet and finishPallet each send only the order id. Which one runs is the only
        // difference.
        return mApiService.departPallet(token, id);
    }

    public Flowable<CommonHttpResponse<String>> finishPallet(String token, String id) {
        return mApiService.finishPallet(token, id);
    }

    public Flowable<CommonHttpResponse<String>> sendReceipt(String token, ApiSendReceipt param) {
        return mApiService.sendReceipt(token, param);
    }

    public Flowable<CommonHttpResponse<String>> loadPhoto(String token, DepartLoadingPhotoBean param
            , int orderType) {
        // orderType 0 selects "land" and every other value selects "sea", so for example 1, 2 and
        // also 5 all give "sea". This is the opposite default from the get...Photo readers, which
        // fall back to "land" for unknown values.
        if (0 == orderType) {
            return mApiService.loadPhoto(token, "land", param);
        } else {
            return mApiService.loadPhoto(token, "sea", param);
        }
    }

    public Flowable<CommonHttpResponse<String>> suitcasePhoto(String token,
                                                              DepartSuitcasePhotoBean param) {
        // No land/sea argument and no orderType. The suitcase upload has a single service form.
        return mApiService.suitcasePhoto(token, param);
    }

    public Flowable<CommonHttpResponse<String>> exceptionPhoto(String token,
                                                               DepartAbnormalPhotoBean param,
                                                               int orderType) {
        // Same split as loadPhoto: 0 gives "land", any other orderType gives "sea".
        if (0 == orderType) {
            return mApiService.exceptionPhoto(token, "land", param);
        } else {
            return mApiService.exceptionPhoto(token, "sea", param);
        }
    }

    public Flowable<CommonHttpResponse<String>> receiptPhoto(String token,
                                                             DepartReceiptPhotoBean param,
                                                             int orderType) {
        // Same split as loadPhoto: 0 gives "land", any other orderType gives "sea".
        if (0 == orderType) {
            return mApiService.receiptPhoto(token, "land", param);
        } else {
            return mApiService.receiptPhoto(token, "sea", param);
        }
    }

    public Flowable<CommonHttpResponse<String>> unloadPhoto(String token, DepartUnloadPhotoBean param
            , int orderType) {
        if (0 == orderType) {
            // Same split as loadPhoto: 0 gives "land", any other orderType gives "sea".
            return mApiService.unloadPhoto(token, "land", param);
        } else {
            return mApiService.unloadPhoto(token, "sea", param);
        }
    }

    public Flowable<CommonHttpResponse<String>> arrivalPortPhoto(String token,
                                                                 DepartArrivalPortPhotoBean param) {
        // Like suitcasePhoto, sent without a land/sea argument or orderType.
        return mApiService.arrivalPortPhoto(token, param);
    }

    // orderType 1 and 2 query sea orders with type "0" / "1"; any other value queries land orders
    public Flowable<CommonHttpResponse<List<DepartLoadingPhotoBean>>> getLoadingPhoto(String token,
                                                                                      String id,
                                                                                      int orderType) {
        if (0 == orderType) {
            // Land requests build ApiPhoto with a null second field, so only the id is sent. The
            // final else repeats this branch exactly, so orderType 3 or -1 produces the same
            // request as 0.
            return mApiService.getLoadingPhoto(token, "land", new ApiPhoto(id, null));
        } else if (1 == orderType) {
            return mApiService.getLoadingPhoto(token, "sea", new ApiPhoto(id, "0"));
        } else if (2 == orderType) {
            return mApiService.getLoadingPhoto(token, "sea", new ApiPhoto(id, "1"));
        } else {
            return mApiService.getLoadingPhoto(token, "land", new ApiPhoto(id, null));
        }
    }

    public Flowable<CommonHttpResponse<DepartSuitcasePhotoBean>> getSuitcasePhoto(String token,
                                                                                  String id,
                                                                                  int orderType) {
        // Only sea-style ApiPhoto values are produced here, with no land/sea argument. orderType 2
        // gives "1", and every other value, including 0, gives "0", the same request as orderType
        // 1.
        if (1 == orderType) {
            return mApiService.getSuitcasePhoto(token, new ApiPhoto(id, "0"));
        } else if (2 == orderType) {
            return mApiService.getSuitcasePhoto(token, new ApiPhoto(id, "1"));
        } else {
            return mApiService.getSuitcasePhoto(token, new ApiPhoto(id, "0"));
        }
    }

    public Flowable<CommonHttpResponse<DepartAbnormalPhotoBean>> getExceptionPhoto(String token,
                                                                                   String id,
                                                                                   int orderType) {
        // Same four-way mapping as getLoadingPhoto: 0 or any unknown value gives "land" with null;
        // 1 gives "sea" with "0"; 2 gives "sea" with "1".
        if (0 == orderType) {
            return mApiService.getExceptionPhoto(token, "land", new ApiPhoto(id, null));
        } else if (1 == orderType) {
            return mApiService.getExceptionPhoto(token, "sea", new ApiPhoto(id, "0"));
        } else if (2 == orderType) {
            return mApiService.getExceptionPhoto(token, "sea", new ApiPhoto(id, "1"));
        } else {
            return mApiService.getExceptionPhoto(token, "land", new ApiPhoto(id, null));
        }
    }

    /**
     * Despite the method name, orderType 1 or 2 queries "sea" receipts here. Only 0 and unknown
     * values query "land".
     */
    public Flowable<CommonHttpResponse<DepartReceiptPhotoBean>> getLandReceiptPhoto(String token,
                                                                                    String id,
                                                                                    int orderType) {
        // Same mapping as getLoadingPhoto. For example, orderType 2 sends "sea" with ApiPhoto(id,
        // "1").
        if (0 == orderType) {
            return mApiService.getReceiptPhoto(token, "land", new ApiPhoto(id, null));
        } else if (1 == orderType) {
            return mApiService.getReceiptPhoto(token, "sea", new ApiPhoto(id, "0"));
        } else if (2 == orderType) {
            return mApiService.getReceiptPhoto(token, "sea", new ApiPhoto(id, "1"));
        } else {
            return mApiService.getReceiptPhoto(token, "land", new ApiPhoto(id, null));
        }
    }

    public Flowable<CommonHttpResponse<DepartArrivalPortPhotoBean>> getArrivalPortPhoto(String token,
                                                                                        String id,
                                                                                        int orderType) {
        // Same mapping as getSuitcasePhoto: 2 gives "1" and anything else, 0 included, gives "0".
        // No land/sea argument is sent.
        if (1 == orderType) {
            return mApiService.getArrivalPortPhoto(token, new ApiPhoto(id, "0"));
        } else if (2 == orderType) {
            return mApiService.getArrivalPortPhoto(token, new ApiPhoto(id, "1"));
        } else {
            return mApiService.getArrivalPortPhoto(token, new ApiPhoto(id, "0"));
        }
    }

    public Flowable<CommonHttpResponse<List<DepartUnloadPhotoBean>>> getUnloadPhoto(String token,
                                                                                    String id,
                                                                                    int orderType) {
        // Same mapping as getLoadingPhoto. The result is a list, so one order can have several
        // unload photo records.
        if (0 == orderType) {
            return mApiService.getUnloadPhoto(token, "land", new ApiPhoto(id, null));
        } else if (1 == orderType) {
            return mApiService.getUnloadPhoto(token, "sea", new ApiPhoto(id, "0"));
        } else if (2 == orderType) {
            return mApiService.getUnloadPhoto(token, "sea", new ApiPhoto(id, "1"));
        } else {
            return mApiService.getUnloadPhoto(token, "land", new ApiPhoto(id, null));
        }
    }

    //====================================  公共ApI  =====================================//

    public Flowable<CommonHttpResponse<List<BannerItemBean>>> getBanner() {
        // The only request that takes no argument at all, so it needs no login.
        return mApiService.getBanner();
    }

    public Flowable<CommonHttpResponse<EvaluateBean>> getEvaluateDetails(String token, String id) {
        // The evaluation id is forwarded as a String. Writing an evaluation goes through
        // sendEvaluateDetails instead.
        return mApiService.getEvaluateDetails(token, id);
    }

    public Flowable<CommonHttpResponse<CommonListBean<DepartRecordItemBean>>> getAlreadyDepartList(
            String token, String account, int page, int rows,
            int orderType) {
        // Builds ApiOrderList with a null first field and the account as the second. orderType is
        // forwarded as a raw int, not turned into "land"/"sea" as the photo calls do.
        return mApiService.getAlreadyDepartList(token, new ApiOrderList(null, account), page, rows,
                orderType);
    }

    public Flowable<CommonHttpResponse<List<RunningRouteItemBean>>> getRunningRouteList(String token
            , int page, int rows) {
        return mApiService.getRunningRouteList(token, page, rows);
    }

    public Flowable<CommonHttpResponse<List<CompanyItemBean>>> getCompanyList(String token) {
        return mApiService.getCompanyList(token);
    }

    public Flowable<CommonHttpResponse<String>> addRoute(String token, RunningRouteItemBean bean) {
        // addRoute and deleteRoute both send the whole RunningRouteItemBean. Which fields the
        // service reads to identify a route is decided there.
        return mApiService.addRoute(token, bean);
    }

    public Flowable<CommonHttpResponse<String>> deleteRoute(String token, RunningRouteItemBean bean) {
        return mApiService.deleteRoute(token, bean);
    }

    public Flowable<CommonHttpResponse<UserInfoBean>> getUserInfo(String token) {
        return mApiService.getUserInfo(token);
    }

    public Flowable<CommonHttpResponse<SingResp>> getOrderContract(String token, String orderNumber) {
        // getOrderContract returns a SingResp for an order number, while getOrderSignedContract
        // below returns a list of strings for the same key.
        return mApiService.getOrderContract(token, orderNumber);
    }

    public Flowable<CommonHttpResponse<List<String>>> getOrderSignedContract(String token,
                                                                             String orderNumber) {
        return mApiService.getOrderSignedContract(token, orderNumber);
    }

    public Flowable<CommonHttpResponse<IncomeStatisticsBean>> getIncomeStatistics(String token) {
        return mApiService.getIncomeStatistics(token);
    }

    public Flowable<CommonHttpResponse<CommonListBean<IncomeRecordItemBean>>> getIncomeRecordList(
            String token, int page, int rows,
            int orderType) {
        // orderType is passed through unchanged here and in getWithdrawRecordList, with no mapping
        // or range check.
        return mApiService.getIncomeRecordList(token, page, rows, orderType);
    }

    public Flowable<BaseResponse> sendEvaluateDetails(String token, String account,
                                                      String userScore,
                                                      String userDesc) {
        // The score goes out as a String, so any numeric formatting or range is up to the caller
        // and the service.
        return mApiService.sendEvaluateDetails(token, account, userScore, userDesc);
    }

    public Flowable<CommonHttpResponse<String>> getNoticeCount(String token) {
        // The count comes back as a String inside the response, so callers must parse it
        // themselves.
        return mApiService.getNoticeCount(token);
    }

    public Flowable<CommonHttpResponse<CommonListBean<NoticeItemBean>>> getNoticeList(String token
            , int page, int rows) {
        return mApiService.getNoticeList(token, page, rows);
    }

    public Flowable<CommonHttpResponse<CommonListBean<WithdrawRecordItemBean>>> getWithdrawRecordList
            (String token, int page, int rows
                    , int orderType) {
        // Same paging and raw orderType pass-through as getIncomeRecordList. Results are wrapped
        // in CommonListBean like the other paged record lists.
        return mApiService.getWithdrawRecordList(token, page, rows, orderType);
    }

}
