package unnamed

import com.cssq.base.util.MMKVUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object LifecycleHelper {
    /** Runs the callback once per calendar day, on the first call of that day. */
    fun addDateCallback(callback: () -> Unit) {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        if (MMKVUtil.get("LAST_DATE_KEY", "") != today) {
            MMKVUtil.save("LAST_DATE_KEY", today)
            callback()
        }
    }
}
