package com.talnomex.driver.util

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handle click event by wrapping the click event handler function with a debouncer of given delay.
 *
 * @e.g : button.setOnClickListener(debounce(wait = 1000L) { // onClick implementation here })
 *
 * @param wait Specifies the debounce delay. Provides the default value as 1000.
 * @return Returns a click handler wrapped with a debouncer of the given delay.
 */
const val debounceInterval = 1000L

fun debounce(
    wait: Long = debounceInterval,
    callback: (View) -> Unit): (View) -> Unit {
    // Each returned handler keeps its own pending job, so views debounce together only if they
    // share one handler.
    var timeout: Job? = null

    return { view ->
        timeout?.cancel()
        // Callback runs on Dispatchers.Main, on the main thread, wait ms after the last click; a
        // new click within wait cancels it, so only the last click of a burst fires.
        timeout = GlobalScope.launch(Dispatchers.Main) {
            delay(wait)
            callback(view)
        }
    }
}

fun AppCompatActivity.debounce(
    wait: Long = debounceInterval,
    callback: (View) -> Unit): (View) -> Unit {
    var timeout: Job? = null

    return { view ->
        timeout?.cancel()
        // Pending job is cancelled along with lifecycleScope when the activity is destroyed.
        timeout = lifecycleScope.launch(Dispatchers.IO) {
            delay(wait)
            callback(view)
        }
    }
}

fun Fragment.debounce(
    wait: Long = debounceInterval,
    callback: (View) -> Unit): (View) -> Unit {
    var timeout: Job? = null

    return { view ->
        timeout?.cancel()
        // Bound to the fragment's lifecycle, not its view's.
        timeout = lifecycleScope.launch(Dispatchers.IO) {
            delay(wait)
            callback(view)
        }
    }
}

fun View.debounce( wait: Long = debounceInterval, callback: (View) -> Unit) {
    var timeout: Job? = null

     // Replaces any click listener already set on this view.
     setOnClickListener {
         timeout?.cancel()
         timeout = GlobalScope.launch(Dispatchers.IO) {
             delay(wait)
             callback(it)
         }
     }

    // Drops any pending debounced click when the view gets attached to or detached from a window
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View?) { timeout?.cancel() }

        override fun onViewDetachedFromWindow(v: View?) { timeout?.cancel() }
    })
}

/**
 * Handle click event by wrapping the click event handler function with a throttling with given
 * delay.
 *
 * @e.g : button.setOnClickListener(throttle(delay = 1000L) { // onClick implementation here })
 *
 * @param delay Specifies the throttle delay. Provides the default value as 1000.
 * @return Returns a click handler wrapped with a throttler of the given delay.
 */
const val throttleInterval = 1000L

fun throttle(
    delay: Long = throttleInterval,
    callback: (View) -> Unit): (View) -> Unit {
    // Starting at 0 lets the first click pass.
    var prev = 0L

    return { view ->
        if (System.currentTimeMillis() - prev >= delay) {
            callback(view)
            // Set after callback returns, so the gap counts from its end; if callback throws, prev
            // is unchanged.
            prev = System.currentTimeMillis()
        }
    }
}

fun View.throttle( delay: Long = throttleInterval, callback: (View) -> Unit) {
    var prev = 0L

    return setOnClickListener {
        if (System.currentTimeMillis() - prev >= delay) {
            callback(it)
            prev = System.currentTimeMillis()
        }
    }
}
