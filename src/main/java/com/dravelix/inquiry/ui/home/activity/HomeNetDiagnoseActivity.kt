/*
 * Shows the network connection state once, when the screen is built. initView sets up the title
 * bar, reads the active network from ConnectivityManager and picks one of three status texts. The
 * state does not refresh after that.
 */
package com.dravelix.inquiry.ui.home.activity

import android.net.ConnectivityManager
import android.view.View
import com.billdataqueryfy.quick.R
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivityHomeNetDiagnoseBinding
import com.dravelix.inquiry.ui.home.viewmodel.HomeViewModel

class HomeNetDiagnoseActivity : BusinessBaseActivity<HomeViewModel, ActivityHomeNetDiagnoseBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_home_net_diagnose

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "网络诊断"
        mDataBinding.titleBar.ivBack.setOnClickListener { finish() }
        // info is null when no default network is active. The first branch catches that case
        // together with a network that is not connected, and anything connected that is not
        // TYPE_WIFI counts as mobile.
        val info = getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        mDataBinding.tvState.text = when {
            info == null || !info.isConnected -> "网络未连接"
            info.type == ConnectivityManager.TYPE_WIFI -> "网络已连接：Wi-Fi"
            else -> "网络已连接：移动网络"
        }
    }

    override fun initDataObserver() {
    }
}
