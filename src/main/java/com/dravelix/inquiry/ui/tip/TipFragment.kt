/*
 * Shows device status: initView fills in the device name, memory, storage and one battery gauge
 * with one-time readings. It also registers a battery receiver that keeps a second battery gauge
 * current. The receiver is registered on the host activity in initView and removed in onDestroy.
 * Feed ads go into the top container on lazy load, and into the bottom container once, when
 * scrolling first shows its lower edge. Both ad requests need an AdBaseActivity host.
 */
package com.dravelix.inquiry.ui.tip

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.BatteryManager
import android.os.Build
import androidx.core.widget.NestedScrollView
import com.billdataqueryfy.quick.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.gyf.immersionbar.ImmersionBar
import com.dravelix.inquiry.databinding.FragmentTipBinding
import com.dravelix.inquiry.ui.tip.viewmodel.TipFragmentViewModel
import unnamed.BatteryInfo
import unnamed.DeviceStorageInfo
import unnamed.PercentFormatter

class TipFragment : BaseLazyFragment<TipFragmentViewModel, FragmentTipBinding>() {

    private var batteryReceiver = BatteryReceiver()

    override fun getLayoutId() = R.layout.fragment_tip

    override fun initView() {

        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // The battery-changed broadcast is sticky, so the receiver gets the current state right
        // after registering.
        requireActivity().registerReceiver(batteryReceiver, filter)

        mDataBinding.apply {
            ImmersionBar.with(this@TipFragment).statusBarDarkFont(false).init()
            tvDeviceName.text = "${Build.MANUFACTURER} ${Build.MODEL}"

            val availableMemory = DeviceStorageInfo.availableMemory(requireContext())
            val totalMemory = DeviceStorageInfo.totalMemory(requireContext())
            // Used share as 0–100: a total of 8000 with 2000 available gives 75.0, and the 1.0
            // forces floating-point division.
            val percent = ((totalMemory - availableMemory) * 1.0 / totalMemory * 100.0).toFloat()
            memoryProgress.setProgress(percent)
            tvMemoryPercent.text = PercentFormatter.format(percent)

            val freeSpace = DeviceStorageInfo.availableStorage()
            val totalSpace = DeviceStorageInfo.totalStorage()
            // Despite its name, this is the used share, so 16000 free of 64000 gives 75.0.
            val percentFree = ((totalSpace - freeSpace) * 1.0 / totalSpace * 100.0).toFloat()
            storageProgress.setProgress(percentFree)
            tvStoragePercent.text = PercentFormatter.format(percentFree)

            val batteryLevel = BatteryInfo.level()
            levelProgress.setProgress(batteryLevel)
            tvLevelPercent.text = PercentFormatter.format(batteryLevel)

        }
        initListener()

    }


    /**
     * Keeps the bottom ad request to one per fragment instance.
     */
    var adShown = false
    val hitRect = Rect()

    private fun initListener() {
        mDataBinding.apply {
            scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
                ) {
                    // 判断广告区域是否可见
                    scrollView.getHitRect(hitRect)
                    val adVisible = bottomAdWrapper.getLocalVisibleRect(hitRect)
                    // getLocalVisibleRect overwrites hitRect with the wrapper's visible part in
                    // the wrapper's own coordinates. A bottom at the wrapper height means its
                    // lower edge shows, so a visible bottom of 300 on a 300-high wrapper passes
                    // and 180 does not.
                    if (adVisible && hitRect.bottom >= bottomAdWrapper.height && !adShown) {
                        //广告资源请求
                        adShown = true
                        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.bottomAdContainer)
                    }
                }
            })
        }
    }

    override fun initDataObserver() {}

    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.adContainer)
    }

    /**
     * Receives 0–100 values from BatteryReceiver for the live gauge.
     */
    fun updateProgress(percent: Float) {
        mDataBinding.batteryProgress.setProgress(percent)
        mDataBinding.tvBatteryPercent.text = PercentFormatter.format(percent)
    }

    override fun onDestroy() {
        requireActivity().unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }

    inner class BatteryReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Level 45 with scale 100 gives 45.0, and level 120 with scale 200 gives 60.0.
            val percent = level.toFloat() / scale * 100
            updateProgress(percent)
        }
    }

}
