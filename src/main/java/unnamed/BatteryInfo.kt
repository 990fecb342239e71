package unnamed

import android.content.Context
import android.os.BatteryManager
import com.cssq.base.util.AppContext

object BatteryInfo {
    fun level() = (AppContext.context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
        .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toFloat()
}
