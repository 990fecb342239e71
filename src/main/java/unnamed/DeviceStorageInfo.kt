package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs

object DeviceStorageInfo {
    private fun memory(context: Context) = ActivityManager.MemoryInfo()
        .also { (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(it) }

    fun availableMemory(context: Context) = memory(context).availMem

    fun totalMemory(context: Context) = memory(context).totalMem

    fun availableStorage() = StatFs(Environment.getDataDirectory().path).availableBytes

    fun totalStorage() = StatFs(Environment.getDataDirectory().path).totalBytes
}
