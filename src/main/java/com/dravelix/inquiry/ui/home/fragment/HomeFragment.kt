/*
 * Home screen that styles the title, shows or hides entries by channel and configuration, and
 * routes each entry tap to its screen. Every feature tap starts its activity from a callback
 * passed to startRewardVideoAD rather than directly. The interstitial button may start an
 * interstitial ad, gated by adAllowed, which updateAdState derives from tabIndex. Feed ads load
 * lazily into two containers through the host activity.
 */
package com.dravelix.inquiry.ui.home.fragment

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import com.billdataqueryfy.quick.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.dravelix.inquiry.databinding.FragmentHomeBinding
import com.dravelix.inquiry.ui.home.activity.DataMonitorActivity
import com.dravelix.inquiry.ui.home.activity.HomeNetDiagnoseActivity
import com.dravelix.inquiry.ui.home.activity.HomeUnitConvertActivity
import com.dravelix.inquiry.ui.home.activity.PhoneBelongPlaceActivity
import com.dravelix.inquiry.ui.home.activity.PhoneInfoInquiryRealActivity
import com.dravelix.inquiry.ui.home.viewmodel.HomeViewModel

class HomeFragment  : BaseLazyFragment<HomeViewModel, FragmentHomeBinding>() {

    // The interstitial ad is only started from the last tab button while this is false
    private var adAllowed = true

    /**
     * Written only in updateAdState, where it is always the inverse of adAllowed.
     */
    private var adBlocked = false
    /**
     * Changed only through setTabIndex, and both initView and the interstitial button set it to 0.
     */
    private var tabIndex = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView() {

        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // createFromAsset throws if the font file is missing from assets, which would fail
        // initView.
        mDataBinding.tvTitle.typeface = Typeface.createFromAsset(
            requireActivity().assets,
            "AlimamaShuHeiTi-Bold.ttf"
        )
        // Channels 004 and 002 hide the network diagnosis entry. Every other channel shows it.
        if (AppInfo.channel == "004" || AppInfo.channel == "002") {
            mDataBinding.tvNetDiagnose.visibility = View.GONE
        } else {
            mDataBinding.tvNetDiagnose.visibility = View.VISIBLE
        }
        // The five ad badges follow one config flag together.
        if (ProjectConfig.config.isShowAdIcon) {
            mDataBinding.ivAdPhoneInfo.visibility = View.VISIBLE
            mDataBinding.ivAdDataMonitor.visibility = View.VISIBLE
            mDataBinding.ivAdNetDiagnose.visibility = View.VISIBLE
            mDataBinding.ivAdPhoneBelong.visibility = View.VISIBLE
            mDataBinding.ivAdUnitConvert.visibility = View.VISIBLE
        } else {
            mDataBinding.ivAdPhoneInfo.visibility = View.GONE
            mDataBinding.ivAdDataMonitor.visibility = View.GONE
            mDataBinding.ivAdNetDiagnose.visibility = View.GONE
            mDataBinding.ivAdPhoneBelong.visibility = View.GONE
            mDataBinding.ivAdUnitConvert.visibility = View.GONE
        }

        bindClickListeners()
        // Starting on tab 0 means a later updateAdState sets adAllowed to true.
        setTabIndex(0)
    }

    private fun bindClickListeners() {
        mDataBinding.tvPhoneInfo.setOnClickListener { onPhoneInfoClick(it) }
        mDataBinding.tvDataMonitor.setOnClickListener { onDataMonitorClick(it) }
        mDataBinding.tvNetDiagnose.setOnClickListener { onNetDiagnoseClick(it) }
        mDataBinding.tvUnitConvert.setOnClickListener { onUnitConvertClick(it) }
        mDataBinding.tvPhoneBelong.setOnClickListener { onPhoneBelongClick(it) }
        mDataBinding.tvInterstitial.setOnClickListener { onInterstitialClick(it) }
    }

    private fun onPhoneInfoClick(view: View) {
        startRewardVideoAD(
            false, null,
            {   val intent = Intent(requireActivity(), PhoneInfoInquiryRealActivity::class.java)
                intent.putExtra("ARGUMENT_TYPE",0)
                startActivity(intent) },
            null, null
        )
    }

    /**
     * The view parameter is not used. Navigation depends only on the callback given to
     * startRewardVideoAD.
     */
    private fun onDataMonitorClick(view: View) {
        startRewardVideoAD(
            false, null,
            {
                val intent = Intent(requireActivity(), DataMonitorActivity::class.java)
                startActivity(intent)
            },
            null, null
        )
    }

    private fun onNetDiagnoseClick(view: View) {
        startRewardVideoAD(
            false, null,
            {   val intent = Intent(requireActivity(), HomeNetDiagnoseActivity::class.java)
                startActivity(intent) },
            null, null
        )
    }

    private fun onUnitConvertClick(view: View) {
        startRewardVideoAD(
            false, null,
            {
                val intent = Intent(requireActivity(), HomeUnitConvertActivity::class.java)
                startActivity(intent)

            },
            null, null
        )
    }

    private fun onPhoneBelongClick(view: View) {
        startRewardVideoAD(
            false, null,
            {
                val intent = Intent(requireActivity(), PhoneBelongPlaceActivity::class.java)
                startActivity(intent)

            },
            null, null
        )
    }

    private fun onInterstitialClick(view: View) {
        // Starts the interstitial only while adAllowed is false, resetting it to true first.
        // Repeated taps therefore start at most one ad until updateAdState clears the flag again.
        // The tab returns to 0 either way.
        if (!adAllowed) {
            adAllowed = true
            adStartInterstitial({}, {}, {})
        }
        setTabIndex(0)
    }

    /**
     * Assumes the hosting context is an AdBaseActivity; any other host throws ClassCastException.
     * Feeds load into flAdTop and flAdBottom.
     */
    override fun lazyLoadData() {

        (requireContext() as AdBaseActivity<*,*>).adStartFeed(mDataBinding.flAdTop)
        (requireContext() as AdBaseActivity<*,*>).adStartFeed(mDataBinding.flAdBottom)

    }

    /**
     * Stores the index before refreshing, because updateAdState reads tabIndex later.
     */
    private fun setTabIndex(index: Int) {
        tabIndex = index
        refreshTab()
    }

    /**
     * Public entry for the host. Tab 0 allows the interstitial and clears adBlocked, while any
     * other index blocks it.
     */
    fun updateAdState() {
        if (tabIndex == 0) {
            adAllowed = true
            adBlocked = false
        } else {
            adBlocked = true
            adAllowed = false
        }
    }

    private fun refreshTab() {

    }

    override fun initDataObserver() {
    }

}
