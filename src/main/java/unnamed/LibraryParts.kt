package unnamed

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

// the platform's implementations, whose defaultBounds() gives the default, empty Bounds
class PlatformImplementations {
    fun defaultBounds(): Bounds = object : Bounds() { override fun size() = 0 }
    companion object { @JvmField val IMPLEMENTATIONS = PlatformImplementations() }
}

// PermissionX's request state and chain task (internal there)
class PermissionBuilder(@JvmField val activity: ComponentActivity, private val done: () -> Unit) {
    @JvmField val specialPermissions = mutableSetOf<String>()
    @JvmField val permissionsWontRequest = mutableSetOf<String>()
    @JvmField var explainReasonCallback: ExplainReasonCallback? = null
    @JvmField var explainReasonCallbackWithBeforeParam: ExplainReasonCallbackWithBeforeParam? = null
    fun shouldRequestBackgroundLocationPermission() = Manifest.permission.ACCESS_BACKGROUND_LOCATION in specialPermissions
    fun requestAccessBackgroundLocationPermissionNow(task: BaseTask) = activity.activityResultRegistry.register("bg_location", ActivityResultContracts.RequestPermission()) { task.finish() }
        .launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun finish() = done()
    fun interface ExplainReasonCallback { fun onExplainReason(scope: BaseTask, permissions: List<String>) }
    fun interface ExplainReasonCallbackWithBeforeParam { fun onExplainReason(scope: BaseTask, permissions: List<String>, beforeRequest: Boolean) }
}

abstract class BaseTask(@JvmField protected val pb: PermissionBuilder) {
    abstract fun request()
    abstract fun requestAgain(permissions: List<String>)
    fun explainScope() = this
    fun finish() = pb.finish()
}
