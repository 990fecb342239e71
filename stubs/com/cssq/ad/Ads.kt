// Stand-in for the maker's ad SDK (com.cssq.ad): shows no ad and loads nothing.
package com.cssq.ad

import android.app.Activity

class SQAdBridge(val activity: Activity)

object SQAdManager {
    fun isOnlySplashAd(): Boolean = false
}
