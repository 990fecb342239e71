package unnamed

import android.graphics.drawable.Drawable

typealias AppUsage = AppUsageInfo

class AppUsageInfo(val name: String, val icon: Drawable?, val size: Float) {
    fun getUsage() = size
}
