/*
 * Shows a splash ad on a hot launch over a looping progress bar, and closes itself when the ad
 * flow finishes. initView starts the progress coroutine, then hands the binding's ad container to
 * startHotLaunchSplash with finish() as its onFinish callback. onDestroy closes any loading dialog
 * and empties that container before the base teardown.
 */
package com.dravelix.inquiry.ui.splash

import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope

import com.billdataqueryfy.quick.R
import com.cssq.base.base.BaseViewModel
import com.cssq.base.util.LoadingUtils
import com.dravelix.inquiry.base.BusinessBaseActivity
import com.dravelix.inquiry.databinding.ActivitySplashBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


/**
 * 热启动时展示开屏广告的页面，广告结束后关闭本页。
 */
class FrontActivity : BusinessBaseActivity<BaseViewModel<*>, ActivitySplashBinding>() {

    private lateinit var adContainer: FrameLayout

    override fun getLayoutId(): Int = R.layout.activity_splash
    override fun initVar() {    }

    override fun initDataObserver() {}

    /** 进度条每秒增加 5%，到 100% 后从头循环，独立于广告逻辑 */
    private fun showProgressLoading() {
        lifecycleScope.launch {
            while (true) {
                var number =
                    mDataBinding.loadingLayout.progressBar.progress
                // At 100 the value wraps: 95 becomes 100, the next tick reads 100, resets to 0 and
                // writes 5, so the bar cycles from 5 to 100.
                if (number >= 100) number = 0
                mDataBinding.loadingLayout.progressBar.progress = number + 5
                // delay only suspends, and the loop ends when lifecycleScope is cancelled at
                // destroy.
                withContext(Dispatchers.IO) {
                    delay(1000)
                }
            }
        }
    }

    /**
     * Does not call super, so the back key never leaves this screen.
     */
    override fun onBackPressed() {
    }

    override fun initView() {
        showProgressLoading()
        adContainer = findViewById(R.id.splashAdContainer)

        startHotLaunchSplash(
            context = this,
            container = mDataBinding.splashAdContainer,
            onFinish = {
                finish()
            }
        )
    }

    override fun onDestroy() {
        LoadingUtils.closeDialog()
        mDataBinding.splashAdContainer.removeAllViews()
        super.onDestroy()
    }
}
