// Stand-in for the maker's ad SDK (com.cssq.ad): start-up flow (agreement, cold splash) and the hot splash on return from background.
package com.cssq.ad.startover

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.cssq.ad.config.AdConfig
import com.cssq.base.base.AdBaseActivity

interface AdInitListener {
    fun uMengInitCallBack()
    fun adInitCallBack()
    fun showYinSi()
    fun coldLaunchSplashAfterToMain()
    fun updateChannel(channel: String)
}

object AdInit {
    var businessId = ""
    private var config: AdConfig? = null
    private var app: Application? = null
    private var started = 0
    private var wentBack = false

    fun initAdForSplash(app: Application, hasAgreed: Boolean, config: AdConfig, listener: AdInitListener) {
        this.config = config
        businessId = config.userId.getUserId(app)
        if (this.app !== app) {
            this.app = app
            started = 0
            wentBack = false
            app.registerActivityLifecycleCallbacks(Watcher)
        }
        if (hasAgreed) ready(listener) else listener.showYinSi()
    }

    fun acceptedAgreementForSplash(app: Application, listener: AdInitListener) = ready(listener)

    fun onDestroyForSplash() {}

    private fun ready(listener: AdInitListener) {
        listener.uMengInitCallBack()
        listener.adInitCallBack()
        listener.coldLaunchSplashAfterToMain()
    }

    private object Watcher : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            started++
            val cfg = config ?: return
            if (started == 1 && wentBack && activity.javaClass != cfg.fristActivity && activity.javaClass != cfg.localMainActivity) {
                wentBack = false
                activity.startActivity(Intent(activity, cfg.fristActivity))
                (activity as? AdBaseActivity<*, *>)?.fromBack()
            }
        }

        override fun onActivityStopped(activity: Activity) {
            started--
            if (started == 0 && !activity.isFinishing) wentBack = true
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
