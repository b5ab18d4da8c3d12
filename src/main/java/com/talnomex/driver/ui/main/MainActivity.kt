/*
 * Hosts activity_main and does no setup of its own besides listening for the "logOutSuccess" event
 * on LiveDataBus. logOut wipes the stored login data, resets app-wide state, opens LoginActivity
 * and finishes itself.
 */
package com.talnomex.driver.ui.main

import android.content.Intent
import com.chen.jetpackmvvm.base.BaseActivity
import com.chen.jetpackmvvm.base.BaseViewModel
import com.chen.jetpackmvvm.event.LiveDataBus
import com.talnomex.driver.App
import com.talnomex.driver.R
import com.talnomex.driver.databinding.ActivityMainBinding
import com.talnomex.driver.service.RetrofitAPI
import com.talnomex.driver.ui.login.LoginActivity
import com.tencent.mmkv.MMKV

/**
 * 主页面：承载导航图（起点 MainFragment），退出登录后清除登录信息并回到登录页
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        // 只处理本页面打开之后发出的退出事件
        LiveDataBus.with<String>("logOutSuccess").observerSticky(this, { logOut() }, false)
    }

    private fun logOut() {
        // Token, name and phone are removed from MMKV, and the token is also removed from the
        // "cookie" preferences. commit writes synchronously, so the removal is on disk before the
        // login page starts.
        val mmkv = MMKV.defaultMMKV()
        mmkv.removeValueForKey("token")
        mmkv.removeValueForKey("realName")
        mmkv.removeValueForKey("mobile")
        getSharedPreferences("cookie", 0).edit().remove("token").commit()
        // Blanks the in-memory token as well; removing it from storage does not change this
        // property.
        RetrofitAPI.token = ""
        LiveDataBus.clear()
        App.setRefreshFragment("")
        startActivity(Intent(this, LoginActivity::class.java))
        // finish removes this activity, so pressing back on the login page does not return here.
        finish()
    }
}
