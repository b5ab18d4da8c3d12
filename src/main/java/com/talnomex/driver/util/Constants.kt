/*
 * Holds compile-time constants shared across the app: two string keys, the scan request codes and
 * result key, and the DECODE and GENERATE values that select between decoding and generating
 * codes.
 */
package com.talnomex.driver.util

object Constants {
    const val USER_NME: String = "USER_NME"
    const val PASS_WORLD: String = "PASS_WORLD"

    const val DECODE_MODE: String = "decode_mode"
    /**
     * These request codes are hex, so 0x01 is 1, 0x11 is 17 and 0x111 is 273. None of them clash
     * with the decimal codes 111 to 666 below.
     */
    const val REQUEST_CODE_SCAN_ONE: Int = 0x01
    const val REQUEST_CODE_SCAN_MULTI: Int = 0x11
    const val RESULT: String = "SCAN_RESULT"

    /**
     * 继续扫码
     */
    const val REQUEST_CODE_DEFINE: Int = 0x111

    /**
     * 相机扫码
     */
    const val CAMERA_REQ_CODE = 111
    /**
     * 自定义界面扫码
     */
    const val DEFINED_CODE = 222
    /**
     * 图片解码
     */
    const val BITMAP_CODE = 333
    /**
     * 同步解码
     */
    const val MULTIPROCESSOR_SYN_CODE = 444
    /**
     * 异步解码
     */
    const val MULTIPROCESSOR_ASYN_CODE = 555

    /**
     * 创建二维码
     */
    const val GENERATE_CODE = 666
    const val DECODE: Int = 1
    const val GENERATE: Int = 2
}
