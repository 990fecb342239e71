// Stand-in for the maker's base library (com.cssq.base): app channel and version, and the project's settings.
package com.cssq.base.config

import androidx.lifecycle.MutableLiveData
import com.cssq.base.util.AppContext

object AppInfo {
    var channel: String = "001"
    val realChannel1 = MutableLiveData("001")
    val versionName: String
        get() = AppContext.context.packageManager.getPackageInfo(AppContext.context.packageName, 0).versionName ?: ""

    fun updateChannel(channel: String) {
        this.channel = channel
        realChannel1.postValue(channel)
    }
}

object ProjectConfig {
    @JvmField
    val config = Config()
    var removeAdFeed = false

    fun getConfig(): Config = config

    class Config {
        private var initialized = false
        var isShowAdIcon = false
        var links = mapOf(
            "member" to "file:///android_asset/member.html",
            "filing" to "https://beian.miit.gov.cn/",
            "personalInfo" to "file:///android_asset/personal_info.html",
            "privacy" to "file:///android_asset/privacy.html",
            "sdk" to "file:///android_asset/sdk.html",
            "service" to "file:///android_asset/service.html",
        )

        fun setIsInitialized() {
            initialized = true
        }

        fun isADFree(): Boolean = false
        fun memberLink() = links.getValue("member")
        fun filingLink() = links.getValue("filing")
        fun personalInfoLink() = links.getValue("personalInfo")
        fun privacyLink() = links.getValue("privacy")
        fun sdkLink() = links.getValue("sdk")
        fun serviceLink() = links.getValue("service")
    }
}
