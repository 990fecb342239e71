// Stands in for the Alipay SDK; always answers unpaid; only a test may post a paid result.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {
    fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "4000", "memo" to "Alipay is not available", "result" to "")
}
