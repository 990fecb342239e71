/*
 * Cold-start entry screen that runs a looping progress bar and starts ad SDK initialization with
 * the saved agreement flag, registering itself as the listener. The callbacks it overrides drive
 * the flow: showYinSi asks for privacy consent, adInitCallBack marks the project config
 * initialized, and coldLaunchSplashAfterToMain begins the network check. When offline, a Timer
 * polls connectivity every 200 ms and posts the splash ad through mHandler once connected; when
 * online, the post is made at once with a 500 ms delay. The splash ad's finish opens MainActivity
 * and closes this screen.
 */
package com.dravelix.inquiry.ui.splash

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope

import com.allen.library.shape.ShapeFrameLayout
import com.billdataqueryfy.quick.R
import com.cssq.ad.SQAdBridge
import com.cssq.ad.config.AdCfgInject
import com.cssq.ad.config.AdConfig
import com.cssq.ad.startover.AdInit
import com.cssq.ad.startover.AdInitListener
import com.cssq.base.config.AppInfo
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.LoadingUtils
import com.cssq.base.util.MMKVUtil
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivitySplashBinding
import com.dravelix.inquiry.ui.main.MainActivity

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AgreementConfig
import unnamed.AgreementDialog
import unnamed.NetworkUtil
import unnamed.UserManager

/**
 * 启动页 Activity
 */
class SplashActivity : BusinessBaseActivity<SplashViewModel, ActivitySplashBinding>(),
    AdInitListener {

    private lateinit var adContainer: FrameLayout

    private val adBridge by lazy { SQAdBridge(this) }

    companion object {
        /** 向广告 SDK 提供当前用户 ID */
        class UserIdProvider : AdCfgInject {
            /**
             * Ignores ctx and reads UserManager on every call instead of keeping a copy.
             */
            override fun getUserId(ctx: Context): String {
                return UserManager.getUserId()
            }
        }
    }

    override fun uMengInitCallBack() {

    }

    override fun adInitCallBack() {
        // Sets the shared project-config flag once ad initialization reports done.
        ProjectConfig.config.setIsInitialized()
    }

    private var loadingDialog: Dialog? = null
    private var popupDialog: Dialog? = null
    /**
     * Created only when the first network check finds no connection; the poll task cancels it once
     * online, and onDestroy cancels it if the screen closes first.
     */
    private var timer: Timer?=null
    override fun getLayoutId(): Int = R.layout.activity_splash


    /**
     * 进度条每 100ms 增加 1%，到 100% 后从头循环，独立于广告逻辑
     */
    private fun showProgressLoading() {
        lifecycleScope.launch {
            while (true) {
                var number = mDataBinding.loadingLayout.progressBar.progress
                // Steps 1% per 100 ms, so a full sweep takes about 10 s; reading 100 resets the
                // value to 0 and writes 1.
                if (number >= 100) number = 0
                mDataBinding.loadingLayout.progressBar.progress = number + 1
                withContext(Dispatchers.IO) {
                    delay(100)
                }
            }
        }
    }

    override fun initView() {
        mDataBinding.loadingLayout.tvLoadingText.text = "正在加载中..."
        showProgressLoading()

        // 用户同意协议后会写入该标记，已同意过则不再弹协议
        val hasShowAgreement = MMKVUtil.get("has_show_agreement", false)
        // The flag defaults to false when never saved. Passing this as the last argument makes
        // this activity the AdInitListener, so its overridden callbacks are where control comes
        // back.
        AdInit.initAdForSplash(
            application, hasShowAgreement,
            AdConfig(
                appChannel = AppInfo.channel,
                realChannel = AppInfo.realChannel1.value,
                versionCode = AppInfo.versionName,
                userId = UserIdProvider(),
                fristActivity = FrontActivity::class.java,
                localMainActivity = SplashActivity::class.java,
            ), this
        )
    }

    override fun initDataObserver() {}

    override fun onBackPressed() {
    }

    override fun onDestroy() {
        // 清理所有延迟回调，避免 Activity 销毁后仍执行导致的内存泄漏和状态不一致
        mHandler.removeCallbacksAndMessages(null)
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        loadingDialog?.dismiss()
        popupDialog?.dismiss()
        timer?.cancel()
        AdInit.onDestroyForSplash()
        super.onDestroy()
    }

    /**
     * Stores the new channel in AppInfo, the same object the AdConfig channel fields are read
     * from.
     */
    override fun updateChannel(channel: String) {
        AppInfo.updateChannel(channel)
    }

    /**
     * 弹出隐私协议对话框，用户同意后通知广告 SDK 并记录同意状态与时间
     */
    override fun showYinSi() {
        // The first lambda fills the dialog's ad slot through loadFeedAd tagged "splash"; the
        // trailing lambda runs on acceptance.
        AgreementDialog.show(this, AgreementConfig.getDialogConfig(), { adView: ShapeFrameLayout ->
            loadFeedAd(adView, "splash")
        }) {
            AdInit.acceptedAgreementForSplash(application, this)
            // Saved only after accepting, so the next launch reads true; USER_DATE_KEY holds the
            // acceptance time in epoch milliseconds.
            MMKVUtil.save("has_show_agreement", true)
            MMKVUtil.save("USER_DATE_KEY", System.currentTimeMillis())
        }
    }

    override fun coldLaunchSplashAfterToMain() {
        checkNetworkThenStart()
    }

    /**
     * AdSdk 初始化完成后进入业务流程：
     * - 网络未连接：弹出 Loading 对话框，定时检测网络恢复后展示开屏广告
     * - 网络已连接：使用 AdSdk 内置开屏广告组件展示广告
     */
    private fun checkNetworkThenStart() {
        adContainer = findViewById(R.id.splashAdContainer)
        val isNetworkConnected = NetworkUtil.isConnected(this)

        if (!isNetworkConnected) {
            LoadingUtils.showLoadingDialog(this, "网络请求中")
            timer = Timer()
            val pollTask: ConnectionPollTask = ConnectionPollTask(this)
            // A delay of 0 runs the first check at once, then every 200 ms on the Timer's own
            // thread.
            timer?.schedule(pollTask, 0, 200)
        } else {
            // 网络已连接，延迟 500ms 后在 UI 线程展示开屏广告
            mHandler.postDelayed({
                postColdLaunchSplash()
            }, 500)
        }
    }

    /**
     * 使用 cssq ad SDK 内置开屏广告组件
     * 通过 [mDataBinding.splashAdContainer]（activity_splash.xml 中已有广告容器）承载广告
     */
    private fun showColdLaunchSplash() {
        val container = mDataBinding.splashAdContainer
        startColdLaunchSplash(
            context = this,
            container = container,
            onFinish = {
                goToMain()
            }
        )
    }

    /**
     * 在主线程展示开屏广告
     */
    private fun postColdLaunchSplash() {
        // runOnUiThread runs at once when already on the main thread and posts otherwise, so the
        // ad is shown on the UI thread whatever thread calls this.
        runOnUiThread {
            showColdLaunchSplash()
        }
    }

    /**
     * 进入主页面
     */
    private fun goToMain() {
        startMainActivity()
    }

    //跳转到首页
    private fun startMainActivity() {
        val mainIntent = Intent(requireActivity(), MainActivity::class.java)
        startActivity(mainIntent)
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * 网络未连接时的轮询任务：
     * 每 200ms 检测一次网络，连接成功后关闭 Loading 并取消轮询，等待 500ms 后展示开屏广告
     */
    private class ConnectionPollTask(private val activity: SplashActivity) : TimerTask() {
        private var isConnected = false
        override fun run() {
            isConnected = NetworkUtil.isConnected(activity)
            if (isConnected) {
                LoadingUtils.closeDialog()
                // Cancelling both the task and the Timer stops further runs, so the splash ad is
                // posted only once.
                this.cancel()
                activity.timer?.cancel()
                // 延迟 500ms 后在 UI 线程展示开屏广告
                activity.mHandler.postDelayed({
                    activity.postColdLaunchSplash()
                }, 500)
            }
        }
    }
}
