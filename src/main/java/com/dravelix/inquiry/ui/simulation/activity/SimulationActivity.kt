/*
 * Shows an ongoing simulated call with the three texts received as the extras "p1" to "p3". It
 * also runs a timer on lifecycleScope that adds 1000 ms on each one-second tick and shows the
 * total as HH:MM:SS through formatDuration. Because the timer runs on lifecycleScope, it stops
 * when the activity is destroyed.
 */
package com.dravelix.inquiry.ui.simulation.activity

import androidx.lifecycle.lifecycleScope
import com.billdataqueryfy.quick.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.dravelix.inquiry.databinding.ActivitySimulationBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SimulationActivity : AdBaseActivity<BaseViewModel<*>, ActivitySimulationBinding>() {

    /**
     * 格式化时间
     */
    private fun formatDuration(millis: Int): String {
        // Integer division drops any partial second.
        var seconds = millis / 1000
        // Values from 1 to 1000 ms show as one second, so 500 becomes "00:00:01", while 0 stays
        // "00:00:00".
        if (millis <= 1000 && millis > 0){
            seconds = 1
        }
        var minutes = 0
        var hours = 0
        // For example, 3725000 ms gives 3725 s, which splits into 62 min 5 s and then into 1 h 2
        // min 5 s, shown as "01:02:05".
        if (seconds >= 60) {
            minutes = seconds / 60
            seconds %= 60
        }
        if (minutes >= 60) {
            hours = minutes / 60
            minutes %= 60
        }
        var hourStr = hours.toString()
        // Each part is padded to two digits, but 100 hours or more prints with more digits.
        if (hours < 10) hourStr = "0" + hourStr
        var minuteStr = minutes.toString()
        if (minutes < 10) minuteStr = "0" + minuteStr
        var secondStr = seconds.toString()
        if (seconds < 10) secondStr = "0" + secondStr
        return "$hourStr:$minuteStr:$secondStr"
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        mDataBinding.apply {
            imgBack.setOnClickListener {
                finish()
            }


            tvDisplayNumber.text = intent.getStringExtra("p1") ?: "未知"

            tvPhone.text = intent.getStringExtra("p2") ?: "未知"


            tvPhoneName.text = intent.getStringExtra("p3") ?: "未知"

            lifecycleScope.launch {
                var time = 0
                // The timer adds a fixed 1000 per tick and does not read the clock, so it counts
                // ticks rather than measured time.
                repeat(Int.MAX_VALUE) {
                    delay(1000)
                    time += 1000
                    // lifecycleScope runs on the main thread, so the view can be updated directly
                    // here.
                    tvTime.text = formatDuration(time)
                }
            }

        }
    }

    override fun getLayoutId(): Int = R.layout.activity_simulation

    override fun initDataObserver() {}

    override fun initView() {
        initListener()
    }

}
