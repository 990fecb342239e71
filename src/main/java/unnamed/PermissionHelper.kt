package unnamed

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback

object PermissionHelper {
    fun requestPermissions(activity: FragmentActivity, callback: RequestCallback) =
        PermissionX.init(activity).permissions(Manifest.permission.READ_PHONE_STATE).request(callback)
}
