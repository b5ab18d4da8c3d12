/*
 * Defines distinct integer result codes from 0 through 28 as compile-time constants, so they can
 * be compared directly or used as branches of a when expression.
 */
package com.talnomex.driver.bean

object SuccessMessage {

    /**
     * Generic success code 0; every specific code below starts from 1.
     */
    const val Success = 0

    const val GetPalletListSuccess = 1

    const val GetAuthStatusSuccess = 2
    const val GetCallOwnerSuccess = 3
    const val GetDeleteLinkRecordSuccess = 4
    const val GetSelectAddressSuccess = 5
    const val GetLocationSuccess = 6
    /**
     * Despite the object's name this is a failure code, and it takes 27, outside its neighbours'
     * sequence, so no value repeats.
     */
    const val GetLocationFail = 27
    const val GetOrderDetailsSuccess = 7
    const val GetFreightComponentSuccess = 8
    const val GetContactOwnerSuccess = 9
    const val GetCallPhonePermissionSuccess = 10
    const val CancelOrderSuccess = 11
    const val ConfirmOrderSuccess = 12
    const val UploadFileSuccess = 13
    const val UploadLoadingImgSuccess = 14
    const val ReadLoadingImgSuccess = 15
    const val PostConfirmBillSuccess = 16
    const val SignContractSuccess = 17
    const val GetWithdrawListSuccess = 18
    const val GetWithdrawRecordListSuccess = 19
    const val ConfirmSuccess = 20
    const val ImmediatelyChangeSuccess = 21
    const val GetWriteAndReadSuccess = 22
    const val GetWithdrawDetailSuccess = 23
    const val AgainWithdrawSuccess = 24
    const val PostWithdrawSuccess = 25
    const val ScanOrderSuccess = 26
    const val UpdatePwdSuccess = 28
}
