package unnamed

import android.Manifest
import android.os.Build

/**
 * 后台定位权限申请
 */
class BackgroundLocationRequest(permissionBuilder: of0) : c7(permissionBuilder){

    /**
     * The list is ignored. Control always goes to a.g(this).
     */
    override fun a(permissions: List<String>) {
        a.g(this)
    }

    companion object{
        const val BACKGROUND = Manifest.permission.ACCESS_BACKGROUND_LOCATION
    }

    override fun request() {
        //不满足申请条件时直接结束
        val isBackgroundPermission = !a.o()
        if(isBackgroundPermission) {
            finish()
            return
        }

        //检验Android 10以下
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            // ACCESS_BACKGROUND_LOCATION exists only from Android 10 (API 29). Below that, it is
            // moved from a.h to a.k and not requested.
            a.h.remove(BACKGROUND)
            a.k.add(BACKGROUND)
            finish()
            return
        }

        //表示已经授权，结束申请
        if (wf0.c(a.activity, BACKGROUND)) {
            finish()
            return
        }

        //查看是否给了定位权限
        val isGrantLocation = wf0.c(a.activity, Manifest.permission.ACCESS_FINE_LOCATION) ||
                wf0.c(a.activity, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Android grants background location only after fine or coarse location has been granted.
        if (!isGrantLocation) {
            finish()
            return
        }

        // With neither a.r nor a.s set, the request step is skipped.
        if (a.r == null && a.s == null) {
            a(emptyList())
            return
        }
        val permissions = mutableListOf(BACKGROUND)
        val s = a.s
        // a.s takes precedence over a.r when both are set.
        if (s != null) {
            s.a(b(), permissions, true)
        } else {
            a.r!!.a(b(), permissions)
        }
    }
}
