/*
 * Shows the about screen: version, channel, a fixed app title and the filing record number, with a
 * back button and a tappable record number. initView wires the listeners first and then fills the
 * texts from app and project configuration. Tapping the record number copies it, confirms with a
 * toast and opens the filing link in WebViewActivity under the "url" extra.
 */
package com.dravelix.inquiry.ui.mine.activity

import android.content.Intent
import android.view.View

import com.billdataqueryfy.quick.R
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.dravelix.inquiry.databinding.ActivityAboutBinding
import com.dravelix.inquiry.ui.web.WebViewActivity

class AboutActivity : AdBaseActivity<BaseViewModel<*>, ActivityAboutBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initView() {
        initListener()
        mDataBinding.tvVersion.text = "V" + AppInfo.versionName
        mDataBinding.tvChannel.text = AppInfo.channel.toString()
        mDataBinding.tvAppName.text = "话费流量速查通"
        val icpNumber = ProjectJsonConfig.appIcpRecordNumber
        mDataBinding.tvIcp.setText("备案号：${icpNumber}")
    }

    override fun initDataObserver() {
    }

    override fun statusBarView(): View = mDataBinding.vStatusBar

    private fun initListener(){
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        // Copies the record number and opens the filing page
        mDataBinding.tvIcp.setOnClickListener {
            // Reads the record number again when tapped instead of reusing the label text, so the
            // copied value follows the configuration at that moment.
            val icpNumber = ProjectJsonConfig.appIcpRecordNumber
            ClipboardUtils.copyText(icpNumber)
            ToastUtil.showShort("复制成功")
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", ProjectConfig.getConfig().filingLink())
            startActivity(intent)
        }
    }

}
