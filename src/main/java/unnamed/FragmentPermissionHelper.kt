package unnamed

import android.Manifest
import androidx.fragment.app.Fragment
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback

object FragmentPermissionHelper {
    fun request(fragment: Fragment, callback: RequestCallback) =
        PermissionX.init(fragment).permissions(Manifest.permission.READ_EXTERNAL_STORAGE).request(callback)
}
