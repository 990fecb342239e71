package unnamed

import android.app.Activity
import android.app.Dialog
import com.allen.library.shape.ShapeFrameLayout

object PrivacyDialogHelper {
    fun showPrivacyDialog(
        activity: Activity,
        agreementOnly: Boolean,
        adLoadFeedCallback: (ShapeFrameLayout) -> Unit,
        confirmCallback: () -> Unit,
        checkStyle: Boolean = AgreementConfig.checkStyle,
    ): Dialog = PrivacyDialog.createDialog(PrivacyConfig(activity, checkStyle, agreementOnly, adLoadFeedCallback, confirmCallback))
}

object AgreementConfig {
    /** Setting: true shows the agreement with a check box that must be ticked first. */
    var checkStyle = false

    fun getDialogConfig() = this
}

object AgreementDialog {
    fun show(activity: Activity, config: AgreementConfig, adCallback: (ShapeFrameLayout) -> Unit, accept: () -> Unit): Dialog =
        PrivacyDialogHelper.showPrivacyDialog(activity, false, adCallback, accept, config.checkStyle)
}
