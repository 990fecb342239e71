package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

object PermissionUtils {
    fun isGranted(context: Context, permission: String) = PermissionX.isGranted(context, permission)
    fun with(activity: FragmentActivity) = Request(activity)

    class Request(private val activity: FragmentActivity) {
        fun permission(vararg permissions: String) = PermissionX.init(activity).permissions(*permissions)
    }
}
