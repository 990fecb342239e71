package unnamed

import com.cssq.base.util.MMKVUtil
import java.util.UUID

object AndroidIdUtil {
    fun getUniqueId(): String = MMKVUtil.get("DEVICES_ID_UUID", "").ifEmpty {
        UUID.randomUUID().toString().also { MMKVUtil.save("DEVICES_ID_UUID", it) }
    }
}
