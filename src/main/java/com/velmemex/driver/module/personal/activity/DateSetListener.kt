/*
 * Writes the date picked in a date picker dialog into a given TextView as a formatted date string.
 */
package com.velmemex.driver.module.personal.activity

import android.widget.TextView

import com.velmemex.driver.util.TimeUtils
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.util.Calendar
import java.util.Locale

internal class DateSetListener(private val view: TextView) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePickerDialog?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance(Locale.CHINA)
        // Sets the year, the zero-based month and the day on a calendar that keeps the current
        // time of day.
        calendar[year, month] = dayOfMonth
        this.view.text = TimeUtils.getTime(calendar.timeInMillis, TimeUtils.DATE_FORMAT_DATE)
    }

}
