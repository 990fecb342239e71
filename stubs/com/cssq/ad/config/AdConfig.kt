// Stand-in for the maker's ad SDK (com.cssq.ad): its configuration types.
package com.cssq.ad.config

import android.content.Context

interface AdCfgInject {
    fun getUserId(ctx: Context): String
}

data class AdConfig(
    val appChannel: String,
    val realChannel: String?,
    val versionCode: String,
    val userId: AdCfgInject,
    val fristActivity: Class<*>,
    val localMainActivity: Class<*>,
)
