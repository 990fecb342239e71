package unnamed

import com.cssq.base.util.AppContext
import java.io.File

object CacheSizeProvider {
    // The app's cache files (internal and external) as a share of the internal storage
    fun cachePercent(): Float {
        val ctx = AppContext.context
        val size = listOfNotNull(ctx.cacheDir, ctx.externalCacheDir).sumOf { d -> d.walk().filter(File::isFile).sumOf { it.length() } }
        return (size * 100.0 / StorageInfo.getTotalInternal(ctx)).toFloat()
    }
}
