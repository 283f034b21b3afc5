/*
 * Adds a single coupon expiry countdown to the shared binder adapter. startPushCouponCountdown
 * replaces any running timer, writes the time left into the given TextView every second and keeps
 * the coupon's rest_second in step, while cancelCountdown stops the current timer.
 */
package com.ft.garnenia.module_scheme.detail.adapter

import android.os.CountDownTimer
import android.util.Log
import android.widget.TextView
import com.jalrevik.lib_multilanguage.provider.MLang
import com.ft.garnenia.lib_base.adapter.SLBaseBinderAdapter
import com.ft.garnenia.lib_base.adapter.observable.ObservableAdapterList
import com.ft.garnenia.lib_base.feature.coupons.bean.CouponBean

class SchemeDetailBinderAdapter(
    observableList: ObservableAdapterList<Any>,
    autoLoadMore: Boolean = false,
    enableLoadMore: Boolean = false
) : SLBaseBinderAdapter(observableList, autoLoadMore, enableLoadMore) {

    /**
     * Holds at most one live timer: a new countdown cancels the previous one first, so only the
     * latest call keeps ticking.
     */
    var countdownTimer: CountDownTimer? = null

    fun startPushCouponCountdown(bean: CouponBean, textView: TextView) {
        // rest_second is in seconds, so 3725 becomes 3,725,000 ms.
        val millis = bean.rest_second * 1000L
        countdownTimer?.cancel()
        countdownTimer = object : CountDownTimer(millis, 1000L) {
            override fun onFinish() {
                // Zero marks the coupon as expired in the bean itself.
                bean.rest_second = 0
                textView.text = "${MLang.getString("Expiry_Countdown")} 00：00：00"
            }

            override fun onTick(millisUntilFinished: Long) {
                // With 3,725,000 ms left the hour is 3725000/3600000 = 1, the minute is 62 % 60 =
                // 2 and the second is 3725 % 60 = 5, so the label shows 01:02:05. Hours are not
                // wrapped, so 100 or more hours show three digits.
                val hour = String.format("%02d", millisUntilFinished / 3600000)
                val minute = String.format("%02d", millisUntilFinished / 60000 % 60)
                val second = String.format("%02d", millisUntilFinished / 1000 % 60)
                "${MLang.getString("Expiry_Countdown")} $hour:$minute:$second".also {
                    textView.text = it
                }
                // Writing the remaining seconds back into the bean means a later call with the
                // same bean resumes from this point, not from the first value.
                bean.rest_second = (millisUntilFinished / 1000).toInt()
                Log.i("AAA", "countDownTimer onTick: millisUntilFinished=$millisUntilFinished")
            }
        }.apply {
            start()
        }
    }

    fun cancelCountdown() {
        countdownTimer?.cancel()
    }
}
