package unnamed

import android.app.Activity
import com.allen.library.shape.ShapeFrameLayout
import com.billdataqueryfy.quick.R
import com.cssq.base.config.ProjectConfig
import com.dravelix.inquiry.ui.web.WebViewActivity

class PrivacyConfig(
    val activity: Activity,
    private val checkStyle: Boolean,
    private val agreementOnly: Boolean,
    private val adContent: (ShapeFrameLayout) -> Unit,
    private val agree: () -> Unit,
) {
    fun isCheckStyle() = checkStyle
    fun onAgree() = agree
    fun onDisagree(): () -> Unit = {}
    fun onAdContent() = adContent
    fun onServiceClick(): () -> Unit = { WebViewActivity.start(activity, ProjectConfig.getConfig().serviceLink()) }
    fun onPrivacyClick(): () -> Unit = { WebViewActivity.start(activity, ProjectConfig.getConfig().privacyLink()) }
    fun permissions() = if (agreementOnly) emptyList() else listOf(
        PermissionItem("存储权限：", "用于读取模拟来电的铃声", R.drawable.icon_permission_storage),
        PermissionItem("使用情况访问权限：", "用于统计各应用的流量使用", R.drawable.icon_permission_usage),
    )
    fun title(): String? = null
    fun welcomeText(): String? = null
    fun welcomeExtra(): () -> String = { "" }
    fun titleColor(): String? = null
    fun welcomeColor(): String? = null
    fun contentColor() = "#666666"
    fun tipsColor() = "#999999"
    fun linkColor() = "#2F80ED"
    fun headerImage() = R.drawable.icon_privacy_header
    fun checkedIcon() = R.drawable.icon_privacy_checked
    fun uncheckedIcon() = R.drawable.icon_privacy_unchecked
    fun keepExitText() = false
    fun dialogColor() = "#FFFFFF"
    fun dialogStrokeColor() = "#FFFFFF"
    fun dialogCorner() = 32f
    fun dialogStrokeWidth() = 0
    fun buttonColor() = "#2F80ED"
    fun buttonStrokeColor() = "#2F80ED"
    fun buttonTextColor() = "#FFFFFF"
    fun buttonCorner() = 48f
    fun buttonStrokeWidth() = 0
    fun buttonMarginStart() = 0
    fun buttonMarginEnd() = 0
}
