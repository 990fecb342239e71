/*
 * Phone login screen with an SMS code, a WeChat login button and agreement links. Button clicks
 * check the input and hand off to SmsLoginViewModel. The observers toast when the code is sent and
 * close the screen once login succeeds. The WeChat result comes back as a WeChatAuthEvent on
 * EventBus, and its code is then passed to the ViewModel for the second login route.
 */
package com.dravelix.inquiry.ui.login.activity

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import com.billdataqueryfy.quick.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.dravelix.inquiry.databinding.ActivitySmsLoginBinding
import com.dravelix.inquiry.event.WeChatAuthEvent
import com.dravelix.inquiry.ui.login.viewmodel.SmsLoginViewModel
import com.dravelix.inquiry.ui.web.WebViewActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.WxPayHelper
import unnamed.singleClick
import unnamed.span
import unnamed.toColor

class SmsLoginActivity : AdBaseActivity<SmsLoginViewModel, ActivitySmsLoginBinding>() {

    override fun getLayoutId() = R.layout.activity_sms_login

    override fun regEvent() = true

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "手机号登录"
        mDataBinding.titleBar.ivBack.setOnClickListener { finish() }
        // The length check counts trimmed characters only; 11 characters of any kind pass.
        mDataBinding.tvSendSms.singleClick {
            val phone = phone()
            if (phone.length != 11) ToastUtil.showShort("请输入正确的手机号") else mViewModel.sendCode(phone)
        }
        mDataBinding.btLogin.singleClick {
            // Reads the code trimmed, or empty when the field holds no text.
            val code = mDataBinding.etCode.text?.toString()?.trim().orEmpty()
            when {
                phone().length != 11 -> ToastUtil.showShort("请输入正确的手机号")
                code.isEmpty() -> ToastUtil.showShort("请输入验证码")
                else -> mViewModel.loginByMobile(phone(), code)
            }
        }
        // The string login is passed to authorize.
        mDataBinding.ivWechat.singleClick { WxPayHelper(this).authorize("login") }
        // Builds the agreement line from plain text and two bracketed parts. Each part gets a
        // colour and an onClick that opens ProjectConfig's service or privacy link in
        // WebViewActivity.
        mDataBinding.tvAgreement.text = span {
            text("登录即表示同意")
            span("《用户协议》") {
                textColor("#2979FF".toColor())
                onClick { WebViewActivity.start(this@SmsLoginActivity, ProjectConfig.config.serviceLink()) }
            }
            text("和")
            span("《隐私政策》") {
                textColor("#2979FF".toColor())
                onClick { WebViewActivity.start(this@SmsLoginActivity, ProjectConfig.config.privacyLink()) }
            }
        }
        // LinkMovementMethod lets the TextView pass taps to clickable spans, and the transparent
        // highlight stops a tapped span from showing a background.
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    /**
     * Trimmed phone text, or empty when the field holds no text.
     */
    private fun phone() = mDataBinding.etPhone.text?.toString()?.trim().orEmpty()

    override fun initDataObserver() {
        mViewModel.codeSentData().observe(this) { ToastUtil.showShort("验证码已发送") }
        // Finishes the activity, so one successful login both shows the toast and closes the
        // screen.
        mViewModel.loginData().observe(this) {
            ToastUtil.showShort("登录成功")
            finish()
        }
    }

    // This screen answers the WeChat login it started, so the screen below does not open another one.
    @Subscribe(priority = 1)
    fun onWeChatAuthEvent(event: WeChatAuthEvent) {
        // Returns before cancelling, so events of any other type still reach lower-priority
        // subscribers.
        if (event.type != 1) return
        EventBus.getDefault().cancelEventDelivery(event)
        if (event.code.isNullOrEmpty()) ToastUtil.showShort("微信登录失败") else mViewModel.loginByWechat(event.code)
    }
}
