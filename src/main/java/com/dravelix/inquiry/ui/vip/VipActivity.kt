/*
 * The screen lets the user pick one of three membership combos, choose WeChat or Alipay, and pay.
 * Combo prices arrive through view-model LiveData, and the first combo is auto-selected and
 * highlighted. The pay button either pays through the view model or, for a logged-out user, starts
 * WeChat authorization, whose code returns as a type 1 WeChatAuthEvent and is handed to
 * wechatLogin. Payment results arrive as Alipay LiveData, type 3 WeChatAuthEvent and
 * ZFBResultEvent. Success shows a toast and leaves through exitToMain, and failure posts an
 * interstitial ad.
 */
package com.dravelix.inquiry.ui.vip

import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import com.allen.library.shape.ShapeConstraintLayout
import com.billdataqueryfy.quick.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.LogUtil
import com.cssq.base.util.ToastUtil
import com.dravelix.inquiry.databinding.ActivityVipBinding
import com.dravelix.inquiry.event.WeChatAuthEvent
import com.dravelix.inquiry.event.ZFBResultEvent
import com.dravelix.inquiry.repository.bean.VipComboModel
import com.dravelix.inquiry.ui.login.activity.SmsLoginActivity
import com.dravelix.inquiry.ui.main.MainActivity
import com.dravelix.inquiry.ui.vip.viewmodel.VipActivityViewModel
import com.dravelix.inquiry.ui.web.WebViewActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.UserInfoManager
import unnamed.WxPayHelper
import unnamed.hide
import unnamed.show
import unnamed.singleClick
import unnamed.span
import unnamed.toColor
import unnamed.toDecimalOrNull
import unnamed.toPx

class VipActivity : AdBaseActivity<VipActivityViewModel, ActivityVipBinding>() {

    /**
     * Only startWechatLogin writes this here, setting it to null. When it is non-null, the login
     * event passes it together with autoRenew instead of the view model's current combo.
     */
    private var selectedCombo: VipComboModel? = null
    /**
     * Read only in the login branch that uses selectedCombo.
     */
    private var autoRenew: Boolean = true
    /**
     * Filled from the boolean extra "from" in initView. It decides whether exitToMain relaunches
     * MainActivity or does a plain back.
     */
    private var fromMainEntry: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_vip
    }

    private fun onBackClick(v: View?) {
        onBackPressed()
    }

    override fun enterLoadInterstitialAd(): Boolean {
        return true
    }

    /**
     * Back goes through exitToMain, so a screen opened with "from" true returns to a fresh
     * MainActivity instead of just popping.
     */
    override fun onBackPressed() {
        exitToMain()
    }

    override fun statusBarIsDark(): Boolean {
        return false
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initDataObserver() {
        // The first combo is the default. Each emission selects it, highlights the first card and
        // rebuilds the pay button, so a reload moves the selection back to card 1.
        mViewModel.firstComboData().observe(this) {
            bindComboPrices(it)
            mViewModel.selectCombo(it)
            highlightCombo(mDataBinding.clPrice1)
            mDataBinding.tvPrice1.text = it.price ?: ""
        }
        mViewModel.secondComboData().observe(this) {
            mDataBinding.tvPrice2.text = it.price ?: ""
        }
        mViewModel.thirdComboData().observe(this) {
            mDataBinding.tvPrice3.text = it.price ?: ""
        }
        // Each emission carries signed order fields that are copied one-to-one into PayReq and
        // handed to WxPayHelper to open WeChat payment.
        mViewModel.wechatPayData().observe(this) {
            val req = PayReq().apply {
                appId = it.appid
                nonceStr = it.noncestr
                packageValue = it.`package`
                partnerId = it.partnerid
                prepayId = it.prepayid
                sign = it.sign
                timeStamp = it.timestamp
            }
            WxPayHelper(requireActivity()).pay(req)
        }

        // Only a true value acts. It rebuilds the pay button for the current combo so the label
        // follows the latest login and VIP state.
        mViewModel.refreshEvent().observe(this) {
            if (it) {
                refreshBinding()
                mViewModel.currentCombo()?.let { bindComboPrices(it) }
            }
        }

        mViewModel.memberInfoData().observe(this) {
            refreshBinding()
        }
        // Alipay's outcome arrives here as a Boolean and is handled the same way as the WeChat
        // type 3 result.
        mViewModel.alipayResultData().observe(this) {
            if (it) {
                LogUtil.d("devlog", "支付宝支付成功")
                ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
                exitToMain()
            } else {
                LogUtil.d("devlog", "支付宝支付失败或者取消支付")
                postPayFailed()
            }
        }
    }


    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "会员中心"
        mDataBinding.toolbar.tvTitle.setTextColor("#ffffff".toColor())
        mDataBinding.toolbar.ivBack.setImageDrawable(
            resources.getDrawable(R.drawable.ic_back_white)
        )
        mDataBinding.toolbar.ivBack.setOnClickListener(this::onBackClick)
        // A missing extra reads as false, so exitToMain then falls back to the default back
        // behaviour.
        fromMainEntry = intent.getBooleanExtra("from", false)
        // Exactly one of cl003 and clDefault is visible, chosen by whether the channel equals
        // "003".
        if (AppInfo.channel == "003") {
            mDataBinding.cl003.show()
            mDataBinding.clDefault.hide()
        } else {
            mDataBinding.cl003.hide()
            mDataBinding.clDefault.show()
        }
        // WeChat starts marked. The two click handlers below keep the check icons and the view
        // model's setWechatPay flag in step.
        mDataBinding.ivWechatCheck.setImageResource(R.drawable.icon_confirm_select)
        mDataBinding.ivAlipayCheck.setImageResource(R.drawable.icon_confirm_default)
        mDataBinding.vWechat.setOnClickListener(this::selectAgreement)
        mDataBinding.vAlipay.setOnClickListener(this::deselectAgreement)
        // A logged-out user is sent to WeChat login. A VIP whose member info has no expiry time
        // gets a toast and nothing is paid. Everyone else pays for the current combo by the chosen
        // method.
        mDataBinding.tvPay.singleClick {
            if (UserInfoManager.isLogin()){
                if (UserInfoManager.isVip()) {
                    val info = UserInfoManager.memberInfo()
                    // a member without an expiry time is a permanent member
                    if (info != null && info.vipExpireTime == null) {
                        ToastUtil.showShort("您已经是永久会员")
                        return@singleClick
                    }
                }
                if (mViewModel.isWechatPay()) {
                    mViewModel.wechatPay(mViewModel.currentCombo(), false)
                } else {
                    mViewModel.aliPay(this, mViewModel.currentCombo(), false)
                }
            } else {
                startWechatLogin()
            }

        }
        mDataBinding.clPrice1.setOnClickListener(this::onPrice1Click)
        mDataBinding.clPrice2.setOnClickListener(this::onPrice2Click)
        mDataBinding.clPrice3.setOnClickListener(this::onPrice3Click)
        // The agreement span opens the member link. LinkMovementMethod is what makes its onClick
        // respond, and the transparent highlight hides the tap tint.
        mDataBinding.tvAgreement.text = span {
            span("开通会员即表示同意") { textSize(10.toPx()) }
            span("《会员协议》") {
                textSize(12.toPx())
                textColor("#2979FF".toColor())
                onClick {
                    WebViewActivity.start(
                        this@VipActivity,
                        ProjectConfig.config.memberLink()
                    )
                }
            }

        }
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT


        // loadCombos feeds the combo observers above, and loadMemberInfo later emits
        // memberInfoData, which triggers refreshBinding.
        mViewModel.loadCombos()
        refreshBinding()
        mViewModel.loadMemberInfo()
    }

    private fun selectAgreement(v: View?) {
        mDataBinding.ivWechatCheck.setImageResource(R.drawable.icon_confirm_select)
        mDataBinding.ivAlipayCheck.setImageResource(R.drawable.icon_confirm_default)
        mViewModel.setWechatPay(true)
    }

    private fun deselectAgreement(v: View?) {
        mDataBinding.ivWechatCheck.setImageResource(R.drawable.icon_confirm_default)
        mDataBinding.ivAlipayCheck.setImageResource(R.drawable.icon_confirm_select)
        mViewModel.setWechatPay(false)
    }

    /**
     * A tap does nothing until this combo's LiveData holds a value. It then selects, highlights
     * and binds the combo like the first emission does, but leaves the price text untouched.
     */
    private fun onPrice1Click(v: View?) {
        val combo = mViewModel.firstComboData().value
        combo?.let {
            mViewModel.selectCombo(it)
            highlightCombo(mDataBinding.clPrice1)
            bindComboPrices(combo)
        }
    }

    private fun onPrice2Click(v: View?) {
        val combo = mViewModel.secondComboData().value
        combo?.let {
            mViewModel.selectCombo(it)
            highlightCombo(mDataBinding.clPrice2)
            bindComboPrices(combo)
        }
    }

    private fun onPrice3Click(v: View?) {
        val combo = mViewModel.thirdComboData().value
        combo?.let {
            mViewModel.selectCombo(it)
            highlightCombo(mDataBinding.clPrice3)
            bindComboPrices(combo)
        }
    }

    // type 1 carries the WeChat login result, type 3 the WeChat pay result
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: WeChatAuthEvent) {
        // For type 1, a non-empty code logs in and then reloads member info, while an empty code
        // falls back to SMS login behind an interstitial.
        when (event.type) {
            1 -> {
                val code = event.code
                if (code.isNotEmpty()) {
                    LogUtil.d("devlog", "微信登录成功")
                    if (selectedCombo != null) {
                        mViewModel.wechatLogin(event.code, this, selectedCombo, autoRenew, true)
                    } else {
                        // This path uses the view model's current combo and passes isWechatPay
                        // where the other branch passes autoRenew, with false as the last argument
                        // instead of true.
                        mViewModel.wechatLogin(
                            event.getCode(),
                            this,
                            mViewModel.currentCombo(),
                            mViewModel.isWechatPay(),
                            false
                        )
                    }
                    mViewModel.loadMemberInfo()
                } else {
                    LogUtil.d("devlog", "微信登录失败")
                    postLoginFallback()
                }

            }

            3 -> {
                // An errCode of 0 counts as success. Any other value, including a user cancel,
                // takes the failure path.
                if (event.errCode == 0) {
                    LogUtil.d("devlog", "微信支付成功")
                    ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
                    exitToMain()
                } else {
                    LogUtil.d("devlog", "微信支付失败或者取消支付")
                    postPayFailed()
                }
            }
        }
    }


    private fun postLoginFallback() {
        // Posting onto tvPay's message queue defers the ad until the current event handling has
        // returned.
        mDataBinding.tvPay.post { showLoginFallback() }
    }

    private fun showLoginFallback() {
        // The SMS login screen is started from the second callback given to adStartInterstitial,
        // and the first callback is empty.
        adStartInterstitial(
            {

            },
            {
                startActivity(Intent(this, SmsLoginActivity::class.java))
            }
        )
    }

    private fun exitToMain() {
        // The else branch calls super.onBackPressed because calling the overridden onBackPressed
        // would route straight back here and loop.
        if (fromMainEntry) {
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            super.onBackPressed()
        }
    }

    private fun postPayFailed() {
        mDataBinding.tvPay.post { showPayFailedAd() }
    }

    private fun showPayFailedAd() {
        adStartInterstitial(
            {

            },
            {

            }
        )
    }


    private fun refreshBinding() {
        mDataBinding.apply {
        }
    }

    private fun refreshOnResume() {}

    /**
     * The pay label depends on the user's state: logged out shows a WeChat-login-and-open prompt,
     * a logged-in VIP sees "续费", and other logged-in users see "开通". tvPayPrice shows the raw
     * price string, or empty when it is null.
     */
    private fun bindComboPrices(combo: VipComboModel) {
        val title = combo.title ?: ""
        // Prices are strings such as "¥68". The sign is stripped, and a null or unparsable value
        // becomes 0. With price "¥68" and fake_price "¥98", saving is 30.
        val price = combo.price?.let { it.replace("¥", "").toDecimalOrNull() } ?: BigDecimal(0)
        val fakePrice = combo.fake_price?.let { it.replace("¥", "").toDecimalOrNull() } ?: BigDecimal(0)
        val saving = (fakePrice.subtract(price))
        mDataBinding.tvPay.text = span {
            if (UserInfoManager.isLogin()){
                val typeTxt=if (UserInfoManager.isVip()) "续费" else "开通"
                span("立即${typeTxt} ") { textSize(12.toPx()) }
            }else{
                span("微信登录并开通 ") { textSize(12.toPx()) }
            }

        }.build()
        mDataBinding.tvPayPrice.text = (combo.price ?: "")
    }


    /**
     * All three cards are repainted white first and the selected one gold last. Because the
     * selected card is one of the three, painting it last is what keeps it gold.
     */
    private fun highlightCombo(selected: ShapeConstraintLayout) {
        mDataBinding.clPrice1.shapeBuilder?.apply {
            setShapeSolidColor("#ffffff".toColor())
                ?.into(mDataBinding.clPrice1)
        }
        mDataBinding.clPrice2.shapeBuilder?.apply {
            setShapeSolidColor("#ffffff".toColor())
                ?.into(mDataBinding.clPrice2)
        }
        mDataBinding.clPrice3.shapeBuilder?.apply {
            setShapeSolidColor("#ffffff".toColor())
                ?.into(mDataBinding.clPrice3)
        }
        selected.shapeBuilder?.apply {
            setShapeSolidColor("#E9D194".toColor())
                ?.into(selected)
        }
    }

    /**
     * Clearing selectedCombo makes the coming type 1 event take the branch that uses the current
     * combo and the isWechatPay flag.
     */
    private fun startWechatLogin() {
        selectedCombo = null
        WxPayHelper(requireContext()).authorize("login")
    }


    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(event: ZFBResultEvent) {
        ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
        exitToMain()
    }

    companion object
}
