package com.talnomex.driver.ui.takeOrder

const val LOADING_FRAGMENT = "PicturesOfLoadingFragment"

/**
 * Loading and unloading type values must stay distinct.
 */
const val TYPE_LOADING = 1

const val TYPE_UNLOADING = 2
