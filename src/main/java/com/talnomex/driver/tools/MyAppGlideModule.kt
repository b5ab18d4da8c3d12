/*
 * Registers an empty app-level module so Glide generates the app's Glide API.
 */
package com.talnomex.driver.tools

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule() {
}
