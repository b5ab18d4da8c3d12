package com.chen.jetpackmvvm.ext

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp 转 px
 */
val Float.dp2px: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
