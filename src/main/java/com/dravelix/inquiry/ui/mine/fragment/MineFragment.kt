/*
 * Builds the "mine" tab: device name, usage bars for internal storage, external storage, cache and
 * battery, the business id and filing record number, and entries that open feedback, about, a
 * contact dialog and several web pages. initView computes the storage and cache bars once. Battery
 * values are pushed by a receiver registered on the host activity in initView and unregistered in
 * onDestroy. lazyLoadData loads a feed ad into flAd through the host activity, and two event-bus
 * handlers hide or restore that container while recording the choice in
 * ProjectConfig.removeAdFeed.
 */
package com.dravelix.inquiry.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build

import com.cssq.ad.startover.AdInit
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.dravelix.inquiry.databinding.FragmentMineBinding
import com.dravelix.inquiry.event.AddAdStartFeed
import com.dravelix.inquiry.event.RemoveAdStartFeed
import com.dravelix.inquiry.ui.mine.activity.AboutActivity
import com.dravelix.inquiry.ui.mine.activity.FeedbackActivity
import com.dravelix.inquiry.ui.mine.viewmodel.MineFragmentViewModel
import com.dravelix.inquiry.ui.web.WebViewActivity
import com.qq.e.R

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.CacheSizeProvider
import unnamed.DialogHelper
import unnamed.PercentFormatter
import unnamed.StorageInfo
import unnamed.hide
import unnamed.show

class MineFragment :
    BaseLazyFragment<MineFragmentViewModel, FragmentMineBinding>() {

    override fun getLayoutId(): Int = com.billdataqueryfy.quick.R.layout.fragment_mine

    override fun regEvent(): Boolean = true

    private val batteryReceiver = BatteryReceiver()

    override fun initView() {
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Battery change is a sticky broadcast, so registering delivers the latest battery state
        // right away and the battery bar fills without waiting for the next change.
        requireActivity().registerReceiver(batteryReceiver, intentFilter)
        mDataBinding.tvDeviceName.text = Build.MANUFACTURER + " " + Build.MODEL
        val freeInternal = StorageInfo.getAvailableInternal(requireContext())
        val totalInternal = StorageInfo.getTotalInternal(requireContext())
        // Used share in percent
        val internalPercent = ((totalInternal - freeInternal) * 1.0 / totalInternal * 100.0).toFloat()
        mDataBinding.pbStorage.setProgress(internalPercent)
        mDataBinding.tvStoragePercent.text = PercentFormatter.format(internalPercent)
        val availableExternal = StorageInfo.getAvailableExternal()
        val totalExternal = StorageInfo.getTotalExternal()
        val externalPercent = ((totalExternal - availableExternal) * 1.0 / totalExternal * 100.0).toFloat()
        mDataBinding.pbExternalStorage.setProgress(externalPercent)
        mDataBinding.tvExternalStoragePercent.text = PercentFormatter.format(externalPercent)
        val cachePercent = CacheSizeProvider.cachePercent()
        mDataBinding.pbCache.setProgress(cachePercent)
        mDataBinding.tvCachePercent.text = PercentFormatter.format(cachePercent)
        mDataBinding.tvBusinessId.text = "(" + AdInit.businessId + ")"
        val icpNumber = ProjectJsonConfig.appIcpRecordNumber
        mDataBinding.tvIcp.text = "备案号：${icpNumber}"
        // Copies the record number and opens the filing page
        mDataBinding.tvIcp.setOnClickListener {
            ClipboardUtils.copyText(ProjectJsonConfig.appIcpRecordNumber)
            ToastUtil.showShort("复制成功")
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", ProjectConfig.getConfig().filingLink())
            startActivity(intent)
        }
        ImmersionBar.with(this)
            .titleBar(mDataBinding.vStatusBar)
            .statusBarDarkFont(false)
            .init()
        mDataBinding.tvAppName.text = getString(R.string.app_name)

        // One typeface loaded from the app assets is shared by the four usage labels; the font
        // file must be present in assets for this call to succeed.
        val tf = Typeface.createFromAsset(requireActivity().assets, "AlimamaShuHeiTi-Bold.ttf")
        mDataBinding.tvBatteryLabel.typeface = tf
        mDataBinding.tvCacheLabel.typeface = tf
        mDataBinding.tvExternalStorageLabel.typeface = tf
        mDataBinding.tvStorageLabel.typeface = tf

        mDataBinding.llFeedback.setOnClickListener {
            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
        }

        mDataBinding.llContactService.setOnClickListener {
            DialogHelper.showContactService(requireActivity())
        }

        mDataBinding.llAbout.setOnClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }
        mDataBinding.llServiceAgreement.setOnClickListener {
            WebViewActivity.start(requireActivity(), ProjectConfig.getConfig().serviceLink())
        }
        mDataBinding.llPrivacy.setOnClickListener {
            WebViewActivity.start(requireActivity(), ProjectConfig.getConfig().privacyLink())
        }
        mDataBinding.llPersonalInfo.setOnClickListener {
            WebViewActivity.start(requireActivity(), ProjectConfig.getConfig().personalInfoLink())
        }
        mDataBinding.llSdk.setOnClickListener {
            WebViewActivity.start(requireActivity(), ProjectConfig.getConfig().sdkLink())
        }
    }

    /**
     * The host context is cast to AdBaseActivity to call its adStartFeed, so this fragment must be
     * hosted by an AdBaseActivity or the cast throws.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }

    override fun onDestroy() {
        requireActivity().unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }

    inner class BatteryReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Level is converted to Float before dividing by scale, so level 80 with scale 100
            // gives 80.0 rather than the 0 that integer division would give.
            val batteryPct = intent.getIntExtra("level", -1).toFloat() / intent.getIntExtra(
                "scale", -1
            ) * 100
            updateStorageProgress(batteryPct)
        }
    }

    /**
     * Drives the battery bar and its percent label; BatteryReceiver calls it with the computed
     * percentage.
     */
    fun updateStorageProgress(percent: Float) {
        mDataBinding.pbBattery.setProgress(percent)
        mDataBinding.tvBatteryPercent.text = PercentFormatter.format(percent)
    }

    /**
     * Both handlers share one name and are told apart by parameter type; the event bus delivers
     * each on the main thread, which the view changes need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // The flag is stored in ProjectConfig, so other code reading removeAdFeed sees the same
        // state this handler applies to flAd.
        ProjectConfig.removeAdFeed = true
        hide(mDataBinding.flAd)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.removeAdFeed = false
        show(mDataBinding.flAd)

        // Showing the container is followed by a fresh feed ad request into it.
        adStartFeed(mDataBinding.flAd)
    }

    @SuppressLint("SetTextI18n")
    override fun initDataObserver() {
    }
}
