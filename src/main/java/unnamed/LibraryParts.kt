package unnamed

import android.Manifest
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

// kotlinx-coroutines under the names the code calls; t/xk: the base of a deferred value, v() awaits it
typealias ge = CoroutineDispatcher
typealias b9<T> = CancellableContinuation<T>

@OptIn(ExperimentalCoroutinesApi::class)
fun <T> b9<T>.r(dispatcher: ge, value: T) = with(this) { dispatcher.resumeUndispatched(value) }

@OptIn(InternalCoroutinesApi::class)
abstract class t<T>(context: ee, initParentJob: Boolean, active: Boolean) : AbstractCoroutine<T>(context, initParentJob, active) {
    protected suspend fun F() = awaitInternal()
}

interface xk<out T> { suspend fun v(): T }

// the platform's implementations (a), whose b() gives the default, empty Bounds
class tg0 {
    fun b(): Bounds = object : Bounds() { override fun size() = 0 }
    companion object { @JvmField val a = tg0() }
}

object wf0 { fun c(context: Context, permission: String) = PermissionX.isGranted(context, permission) }

// PermissionX's request state and chain task (internal there): h special permissions, k not requested,
// r/s explain-reason callbacks, o() wants background location, g() requests it; b() the explain scope
class of0(@JvmField val activity: ComponentActivity, private val done: () -> Unit) {
    @JvmField val h = mutableSetOf<String>()
    @JvmField val k = mutableSetOf<String>()
    @JvmField var r: Explain? = null
    @JvmField var s: ExplainBefore? = null
    fun o() = Manifest.permission.ACCESS_BACKGROUND_LOCATION in h
    fun g(task: c7) = activity.activityResultRegistry.register("bg_location", ActivityResultContracts.RequestPermission()) { task.finish() }
        .launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun finish() = done()
    fun interface Explain { fun a(scope: c7, permissions: List<String>) }
    fun interface ExplainBefore { fun a(scope: c7, permissions: List<String>, beforeRequest: Boolean) }
}

abstract class c7(@JvmField protected val a: of0) {
    abstract fun request()
    abstract fun a(permissions: List<String>)
    fun b() = this
    fun finish() = a.finish()
}
