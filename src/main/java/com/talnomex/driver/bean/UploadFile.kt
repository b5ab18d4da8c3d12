package com.talnomex.driver.bean

/**
 * url comes from the server; requestCode is set on the client only, to tell which picture it was.
 */
data class UploadFile(
    var url: String = "",
    var requestCode: Int = 0,
)
