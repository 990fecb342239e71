/*
 * Shows a simulated incoming-call screen. It fills in the number, a second text and a name from
 * the intent extras "p1" to "p3", and starts the device's default ringtone once the view is set
 * up. The ringtone stops when the activity is destroyed. Tapping imgFuka forwards the three texts
 * to SimulationActivity and closes this screen, while imgCustomerService only closes it.
 */
package com.dravelix.inquiry.ui.simulation.activity

import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import com.billdataqueryfy.quick.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.dravelix.inquiry.databinding.ActivityCallingSimulationBinding

/**
 * 通话模拟页面 Activity
 * 展示通话功能界面
 */
class CallingSimulationActivity : AdBaseActivity<BaseViewModel<*>, ActivityCallingSimulationBinding>() {

    /**
     * Assigned only in playRingtone, which initView calls, and onDestroy relies on it having been
     * assigned.
     */
    private lateinit var ringtone: Ringtone

    private fun playRingtone() {
        val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        ringtone = RingtoneManager.getRingtone(
            requireContext(), notification
        )
        ringtone.play()
    }

    /**
     * 初始化监听
     */
    private fun initListener() {
        mDataBinding.apply {

            // Missing extras fall back to the placeholder "未知".
            tvPhoneNumber.text = intent.getStringExtra("p1") ?: "未知"

            tvSecond.text = intent.getStringExtra("p2") ?: "未知"


            tvPhoneName.text = intent.getStringExtra("p3") ?: "未知"
            imgCustomerService.setOnClickListener {
               finish()
            }
            imgFuka.setOnClickListener {
                startActivity(
                    Intent(requireContext(), SimulationActivity::class.java).apply {
                        // The values are read back from the views, so a missing extra is forwarded
                        // as "未知" rather than as null.
                        putExtra("p1", tvPhoneNumber.text.toString())
                        putExtra("p2", tvSecond.text.toString())
                        putExtra("p3", tvPhoneName.text.toString())
                    })
                // Finishing here also runs onDestroy, which stops the ringtone once the call
                // screen opens.
                finish()
            }

        }
    }

    override fun getLayoutId(): Int = R.layout.activity_calling_simulation

    override fun initDataObserver() {}

    override fun initView() {
        initListener()
        // The ringtone starts only after the texts and click handlers are in place.
        playRingtone()
    }

    override fun onDestroy() {
        super.onDestroy()
        ringtone.stop()
    }
}
