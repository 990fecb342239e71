package unnamed

import android.Manifest
import android.os.Build
import com.permissionx.guolindev.PermissionX

/**
 * 后台定位权限申请
 */
class BackgroundLocationRequest(permissionBuilder: PermissionBuilder) : BaseTask(permissionBuilder){

    /**
     * The list is ignored. Control always goes to pb.requestAccessBackgroundLocationPermissionNow(this).
     */
    override fun requestAgain(permissions: List<String>) {
        pb.requestAccessBackgroundLocationPermissionNow(this)
    }

    companion object{
        const val BACKGROUND = Manifest.permission.ACCESS_BACKGROUND_LOCATION
    }

    override fun request() {
        //不满足申请条件时直接结束
        val isBackgroundPermission = !pb.shouldRequestBackgroundLocationPermission()
        if(isBackgroundPermission) {
            finish()
            return
        }

        //检验Android 10以下
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            // ACCESS_BACKGROUND_LOCATION exists only from Android 10 (API 29). Below that, it is
            // moved from the special permissions to those not requested.
            pb.specialPermissions.remove(BACKGROUND)
            pb.permissionsWontRequest.add(BACKGROUND)
            finish()
            return
        }

        //表示已经授权，结束申请
        if (PermissionX.isGranted(pb.activity, BACKGROUND)) {
            finish()
            return
        }

        //查看是否给了定位权限
        val isGrantLocation = PermissionX.isGranted(pb.activity, Manifest.permission.ACCESS_FINE_LOCATION) ||
                PermissionX.isGranted(pb.activity, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Android grants background location only after fine or coarse location has been granted.
        if (!isGrantLocation) {
            finish()
            return
        }

        // With neither explain-reason callback set, the request step is skipped.
        if (pb.explainReasonCallback == null && pb.explainReasonCallbackWithBeforeParam == null) {
            requestAgain(emptyList())
            return
        }
        val permissions = mutableListOf(BACKGROUND)
        val s = pb.explainReasonCallbackWithBeforeParam
        // The callback with the before-request flag takes precedence when both are set.
        if (s != null) {
            s.onExplainReason(explainScope(), permissions, true)
        } else {
            pb.explainReasonCallback!!.onExplainReason(explainScope(), permissions)
        }
    }
}
