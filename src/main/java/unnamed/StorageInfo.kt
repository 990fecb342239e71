package unnamed

import android.content.Context
import android.os.Environment
import android.os.StatFs

object StorageInfo {
    fun getAvailableInternal(context: Context) = StatFs(context.filesDir.path).availableBytes

    fun getTotalInternal(context: Context) = StatFs(context.filesDir.path).totalBytes

    fun getAvailableExternal() = StatFs(Environment.getExternalStorageDirectory().path).availableBytes

    fun getTotalExternal() = StatFs(Environment.getExternalStorageDirectory().path).totalBytes
}
