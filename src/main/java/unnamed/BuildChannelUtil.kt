package unnamed

import com.cssq.base.config.AppInfo

object BuildChannelUtil {
    fun getChannel(): String = AppInfo.channel
}
