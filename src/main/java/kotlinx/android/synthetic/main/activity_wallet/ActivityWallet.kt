// View accessors for activity_wallet in place of the kotlin-android-extensions plugin.
package kotlinx.android.synthetic.main.activity_wallet

import android.app.Activity
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velmemex.driver.R

/**
 * Refresh layout from the SmartRefreshLayout library. Like every property here, each read runs
 * findViewById on the activity again and keeps nothing.
 */
val Activity.swipe_refresh_layout: SmartRefreshLayout get() = findViewById(R.id.swipe_refresh_layout)
val Activity.rg_withdraw: RadioGroup get() = findViewById(R.id.rg_withdraw)
val Activity.rb_not_withdraw: RadioButton get() = findViewById(R.id.rb_not_withdraw)
val Activity.rb_already_withdraw: RadioButton get() = findViewById(R.id.rb_already_withdraw)
val Activity.rb_withdraw_detail: RadioButton get() = findViewById(R.id.rb_withdraw_detail)
/**
 * Card number and amount are read as TextViews, so callers can set their text directly.
 */
val Activity.tv_card_number: TextView get() = findViewById(R.id.tv_card_number)
val Activity.tv_money: TextView get() = findViewById(R.id.tv_money)
