// Stand-in for the debug toolkit's utilities (com.didichuxing.doraemonkit.util): clipboard and screen width.
package com.didichuxing.doraemonkit.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.cssq.base.util.AppContext

object ClipboardUtils {
    fun copyText(text: CharSequence?) {
        val manager = AppContext.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(AppContext.context.packageName, text))
    }
}

object ScreenUtils {
    /**
     * Reads resource metrics; the toolkit reads the display's real size.
     */
    fun getScreenWidth(): Int = AppContext.context.resources.displayMetrics.widthPixels
}
