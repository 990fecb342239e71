/*
 * Builds and shows the app's modal dialogs, one method per dialog: each inflates a layout or view
 * binding, wires its buttons to caller callbacks, shows the dialog and returns it so the caller
 * can dismiss it later. The full-screen dialogs use NewADDialogStyle and stretch their window to
 * MATCH_PARENT in an on-show listener. The top-anchored tip dialogs instead rewrite their window
 * attributes after show(). Caller callbacks run from click listeners, in some methods before
 * dismiss and in others after it. The only shared state is selectedUnit: the unit dialog seeds it
 * from its argument, and that dialog's click listeners update it.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.billdataqueryfy.quick.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.ProjectConfig
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.dravelix.inquiry.databinding.DialogGuideBinding
import com.dravelix.inquiry.databinding.DialogPermissionRingShowBinding
import com.dravelix.inquiry.databinding.DialogPhoneInfoInquiryErrorBinding
import com.dravelix.inquiry.databinding.DialogPhoneInfoInquiryHintBinding
import com.dravelix.inquiry.databinding.DialogPhoneInfoInquirySuccessBinding
import com.dravelix.inquiry.databinding.DialogPhoneInfoInquiryingBinding
import com.dravelix.inquiry.databinding.DialogToSetOpenBinding
import com.dravelix.inquiry.databinding.DialogUnitSelectBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object DialogHelper {

    /**
     * Lives on the object, so it outlasts each dialog and is overwritten on every
     * showUnitSelectDialog call. Two unit dialogs open at once would read and write the same
     * value.
     */
    private var selectedUnit = 0 // 记录选中的单位下标（0~3）

    /**
     * 取号提示弹窗
     */
    fun showCallTips(activity: Activity, onClick: () -> Unit): Dialog {
        val dialog = CenterDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_call_tips, null)
        // onClick runs before dismiss, so the dialog is still on screen while the callback
        // executes.
        view.findViewById<View>(R.id.tv_ok).setOnClickListener {
            onClick.invoke()
            dialog.dismiss()
        }
        dialog.setContentView(view)
        // The back key can also close this dialog, and in that case onClick is never called.
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 退出确认弹窗
     */
    fun showExitConfirm(activity: Activity, msg: String?, onCompleted: () -> Unit): Dialog {
        val dialog = CenterDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_exit_confirm, null)
        // The title and cancel ids come from the ad module's R class while tv_sure comes from the
        // app's, so the layout must hold views with all three ids or the later calls fail.
        val tvTitle = view.findViewById<TextView>(com.cssq.ad.R.id.tv_title)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(com.cssq.ad.R.id.tv_cancel)
        // A null msg keeps whatever title text the layout defines.
        msg?.let { tvTitle.text = it }
        tvSure.setOnClickListener {
            // Dismisses first, then runs onCompleted.
            dialog.dismiss()
            onCompleted.invoke()
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        // Back is disabled, so only the two buttons close it.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 引导弹窗
     */
    fun showGuide1Dialog(
        activity: AdBaseActivity<*, *>,
        onGet: () -> Unit,
        onClose: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogGuideBinding.inflate(activity.layoutInflater)

        // 本地字体
        val typeface = Typeface.createFromAsset(activity.assets, "AlimamaShuHeiTi-Bold.ttf")
        // The font is loaded from assets on every call and shared by the title and content.
        // createFromAsset throws if the asset is missing.
        binding.tvTitle.typeface = typeface
        binding.tvContent.typeface = typeface

        // When the ad-icon switch is on, the close icon stays hidden until the countdown ends, so
        // the only way out during that time is btnGet.
        if (ProjectConfig.config.isShowAdIcon) {//开关控制(开为true,关为false)是否显示图标广告
            // 加载广告
            activity.adStartFeed(binding.adContainer)
            binding.ivAd.visible()
            binding.ivClose.gone()
            binding.tvCountdown.visible()

            // 倒计时结束后才显示关闭按钮
            activity.lifecycleScope.launch {
                // Ticks once per second: after 1 s the text reads 2, after 2 s it reads 1, and
                // after 3 s it reads 0. Then the close icon replaces the countdown. Before the
                // first tick the text is whatever the layout holds.
                for (i in 1..3) {
                    delay(1000)
                    binding.tvCountdown.text = (3 - i).toString()
                }
                binding.ivClose.visible()
                binding.tvCountdown.gone()
            }
        } else {
            // Without ads no countdown runs, and ivClose keeps its layout visibility.
            binding.ivAd.gone()
        }

        // Both buttons dismiss before invoking their callback.
        binding.ivClose.setOnClickListener { dialog.dismiss(); onClose.invoke() }
        binding.btnGet.setOnClickListener { dialog.dismiss(); onGet.invoke() }

        dialog.setContentView(binding.root)
        // Resizing happens once the dialog is shown, stretching the window to fill the screen in
        // both directions.
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        // Neither back nor outside taps close it, so ivClose and btnGet are the only exits.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 客服弹窗
     */
    fun showContactService(activity: Activity): Dialog {
        val dialog = CenterDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_contact_service, null)
        val btnCommit = view.findViewById<View>(R.id.bt_commit)
        val tvQq = view.findViewById<TextView>(R.id.tv_qq)
        val ivClose = view.findViewById<View>(com.cssq.base.R.id.iv_close)
        // The same string is both displayed and copied, so changing it here updates both.
        val qqNum = "123456789"
        tvQq.text = "官方客服QQ：$qqNum"
        // A tap anywhere on the root view dismisses too, besides the close icon and the commit
        // button.
        view.setOnClickListener { dialog.dismiss() }
        ivClose.setOnClickListener { dialog.dismiss() }
        btnCommit.setOnClickListener {
            dialog.dismiss()
            // The dialog is already dismissed when the copy runs, and any exception from the copy
            // is printed and swallowed.
            try { ClipboardUtils.copyText(qqNum) } catch (e: Exception) { e.printStackTrace() }
        }
        dialog.setContentView(view)
        // Back is disabled, but the root-view listener still lets any tap close it.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 退出登录确认弹窗
     */
    fun showLogoutConfirm(activity: Activity, msg: String?, onCompleted: () -> Unit): Dialog {
        // Wired the same way as showExitConfirm: a null msg keeps the layout title, sure dismisses
        // then calls onCompleted, and cancel only dismisses.
        val dialog = CenterDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_logout_confirm, null)
        val tvTitle = view.findViewById<TextView>(com.cssq.ad.R.id.tv_title)
        val tvSure = view.findViewById<TextView>(R.id.tv_sure)
        val tvCancel = view.findViewById<TextView>(com.cssq.ad.R.id.tv_cancel)
        msg?.let { tvTitle.text = it }
        tvSure.setOnClickListener {
            dialog.dismiss()
            onCompleted.invoke()
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 权限提示弹窗
     */
    fun showPermissionTips(context: Context): Dialog {
        // Uses the default dialog theme. The transparent background and zero dim leave the screen
        // behind undimmed, so only the layout's own background shows.
        val dialog = Dialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_permission_tips, null)
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        dialog.window?.setDimAmount(0f)
        dialog.setContentView(view)
        // Gravity, width and animation are written back after show(), so these values replace the
        // ones the window had when it first appeared. No cancelable flag is set, so the defaults
        // apply.
        dialog.show()
        val params = dialog.window?.attributes
        params?.gravity = Gravity.TOP
        // The width is the reported screen width minus 60, e.g. 1080 becomes 1020, leaving a
        // margin on each side of the top-anchored panel.
        params?.width = ScreenUtils.getScreenWidth() - 60
        params?.windowAnimations = R.style.MyDialogAnimationCenter
        dialog.window?.attributes = params
        return dialog
    }

    /**
     * 错误提示弹窗（带运营商直接查询链接）
     */
    fun showPhoneErrorDialog(activity: AdBaseActivity<*, *>, onConfirm: () -> Unit): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogPhoneInfoInquiryErrorBinding.inflate(activity.layoutInflater)

        // The close button only dismisses; onConfirm is reached solely through the link text.
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }

        // The span builder assembles the message as a plain lead-in followed by one colored
        // segment. That segment's onClick dismisses the dialog and then calls onConfirm.
        binding.tvError.text = span {
            text("查询失败可能是当前运营商渠道维护，可")
            span("通过运营商直接查询") {
                setForegroundColor(Color.parseColor("#FF2B69FF"))
                onClick {
                    dialog.dismiss()
                    onConfirm.invoke()
                }
            }
        }
        // Clickable spans only receive taps when the TextView uses LinkMovementMethod. The
        // transparent highlight removes the press tint over the tapped text.
        binding.tvError.movementMethod = LinkMovementMethod.getInstance()
        binding.tvError.highlightColor = Color.TRANSPARENT

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 提示弹窗
     */
    fun showPhoneHintDialog(activity: AdBaseActivity<*, *>): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogPhoneInfoInquiryHintBinding.inflate(activity.layoutInflater)

        // btnClose is the only exit, since back and outside taps are disabled below.
        binding.btnClose.setOnClickListener { dialog.dismiss() }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 成功弹窗
     */
    fun showPhoneSuccessDialog(
        activity: AdBaseActivity<*, *>,
        phone: String,
        fee: String,
        manufacturer: String,
        onConfirm: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogPhoneInfoInquirySuccessBinding.inflate(activity.layoutInflater)

        // The three values are shown exactly as passed, with no formatting or checks.
        binding.tvPhone.text = "手机号：$phone"
        binding.tvFee.text = "话费余额：$fee"
        binding.tvManufacturer.text = "运营商：$manufacturer"

        // The icon appears only when manufacturer contains this substring; any other text,
        // including an empty string, hides it.
        if (manufacturer.contains("电信")) {
            binding.ivTelecom.visibility = View.VISIBLE
        } else {
            binding.ivTelecom.visibility = View.GONE
        }

        binding.btnConfirm.setOnClickListener {
            dialog.dismiss()
            onConfirm.invoke()
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 加载中弹窗
     */
    fun showPhoneInquiringDialog(activity: AdBaseActivity<*, *>): Dialog {
        // Has no buttons and cannot be cancelled, so the caller must keep the returned dialog and
        // dismiss it when the inquiry ends.
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogPhoneInfoInquiryingBinding.inflate(activity.layoutInflater)

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * 权限/铃声提示
     */
    fun showPermissionRingDialog(context: Activity): Dialog {
        // Top-anchored and undimmed like showPermissionTips, but this one can be closed by back or
        // outside taps.
        val dialog = Dialog(context)
        val binding = DialogPermissionRingShowBinding.inflate(context.layoutInflater)
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        dialog.window?.setDimAmount(0f)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        val attributes = dialog.window?.attributes
        attributes?.gravity = Gravity.TOP
        // Narrower than showPermissionTips: a reported width of 1080 gives 1000.
        attributes?.width = ScreenUtils.getScreenWidth() - 80
        attributes?.windowAnimations = R.style.MyDialogAnimationCenter
        dialog.window?.attributes = attributes
        return dialog
    }

    /**
     * 前往系统设置弹窗
     */
    fun showSetOpenDialog(context: Activity, permissionEnum: PermissionType, sure: () -> Unit): Dialog {
        val dialog = Dialog(context)
        val binding = DialogToSetOpenBinding.inflate(context.layoutInflater)
        // Picks the message for seven permission types. Any other PermissionType falls into else
        // and keeps the layout's default text.
        when (permissionEnum) {
            PermissionType.STORAGE -> binding.tvMessage.text = "读写权限已关闭，是否前往设置中打开"
            PermissionType.READ_PHONE_STATE -> binding.tvMessage.text = "读取手机状态权限已关闭，是否前往设置中打开"
            PermissionType.CALL_PHONE -> binding.tvMessage.text = "拨打电话权限已关闭，是否前往设置中打开"
            PermissionType.READ_CALL_LOG -> binding.tvMessage.text = "读取通讯录权限已关闭，是否前往设置中打开"
            PermissionType.READ_CONTACTS -> binding.tvMessage.text = "读取手机联系人权限已关闭，是否前往设置中打开"
            PermissionType.ANSWER_PHONE_CALLS -> binding.tvMessage.text = "接听电话权限已关闭，是否前往设置中打开"
            PermissionType.CAMERA -> binding.tvMessage.text = "相机权限已关闭，是否前往设置中打开"
            else -> {}
        }
        // sure runs before dismiss, while cancel only dismisses.
        binding.btnConfirm.setOnClickListener { sure.invoke(); dialog.dismiss() }
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        // Only the background is cleared here; unlike the tip dialogs, dim amount and window
        // attributes stay at their defaults.
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 单位选择弹窗
     */
    fun showUnitSelectDialog(
        activity: AdBaseActivity<*, *>,
        unit: Int,
        onClose: () -> Unit,
        onConfirm: (Int) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogUnitSelectBinding.inflate(activity.layoutInflater)

        // Seeds the shared selection. A value outside 0..3 highlights no unit, and it is passed
        // back unchanged if the user confirms without tapping one.
        selectedUnit = unit

        // 设置初始选中状态
        binding.unit1.setBackgroundResource(R.drawable.bg_dialog_unit_default)
        // All four start with the default background. Text color is set only for the selected one,
        // so the others keep the layout's text color until a tap sets them to #999999.
        binding.unit2.setBackgroundResource(R.drawable.bg_dialog_unit_default)
        binding.unit3.setBackgroundResource(R.drawable.bg_dialog_unit_default)
        binding.unit4.setBackgroundResource(R.drawable.bg_dialog_unit_default)
        // For example, unit = 2 gives unit3 the selected background and white text.
        when (selectedUnit) {
            0 -> {
                binding.unit1.setBackgroundResource(R.drawable.bg_dialog_unit_selected)
                binding.unit1.setTextColor(Color.WHITE)
            }
            1 -> {
                binding.unit2.setBackgroundResource(R.drawable.bg_dialog_unit_selected)
                binding.unit2.setTextColor(Color.WHITE)
            }
            2 -> {
                binding.unit3.setBackgroundResource(R.drawable.bg_dialog_unit_selected)
                binding.unit3.setTextColor(Color.WHITE)
            }
            3 -> {
                binding.unit4.setBackgroundResource(R.drawable.bg_dialog_unit_selected)
                binding.unit4.setTextColor(Color.WHITE)
            }
        }

        // 单位点击事件
        binding.unit1.setOnClickListener {
            // Each listener restyles all four units so exactly one is highlighted, then records
            // its index: unit1 is 0, unit2 is 1, unit3 is 2, unit4 is 3.
            binding.unit1.setBackgroundResource(R.drawable.bg_dialog_unit_selected)
            binding.unit2.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.unit3.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.unit4.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.unit1.setTextColor(Color.WHITE)
            binding.unit2.setTextColor("#999999".toColor())
            binding.unit3.setTextColor("#999999".toColor())
            binding.unit4.setTextColor("#999999".toColor())
            selectedUnit = 0
        }
        binding.unit2.setOnClickListener {
            binding.unit1.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.unit2.setBackgroundResource(R.drawable.bg_dialog_unit_selected)
            binding.unit3.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.unit4.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.unit2.setTextColor(Color.WHITE)
            binding.unit1.setTextColor("#999999".toColor())
            binding.unit3.setTextColor("#999999".toColor())
            binding.unit4.setTextColor("#999999".toColor())
            selectedUnit = 1
        }
        binding.unit3.setOnClickListener {
            binding.unit1.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.unit2.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.unit3.setBackgroundResource(R.drawable.bg_dialog_unit_selected)
            binding.unit4.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.unit3.setTextColor(Color.WHITE)
            binding.unit1.setTextColor("#999999".toColor())
            binding.unit2.setTextColor("#999999".toColor())
            binding.unit4.setTextColor("#999999".toColor())
            selectedUnit = 2
        }
        binding.unit4.setOnClickListener {
            binding.unit1.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.unit2.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.unit3.setBackgroundResource(R.drawable.bg_dialog_unit_default)
            binding.unit4.setBackgroundResource(R.drawable.bg_dialog_unit_selected)
            binding.unit4.setTextColor(Color.WHITE)
            binding.unit1.setTextColor("#999999".toColor())
            binding.unit2.setTextColor("#999999".toColor())
            binding.unit3.setTextColor("#999999".toColor())
            selectedUnit = 3
        }

        // onClose gets no index. A unit tapped before closing still remains in selectedUnit until
        // the next call overwrites it.
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
            onClose.invoke()
        }

        binding.btnConfirm.setOnClickListener {
            dialog.dismiss()
            // Passes the index current at confirm time: tapping unit3 and then confirming gives 2,
            // while confirming with no tap returns the unit argument.
            onConfirm.invoke(selectedUnit)
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        // Back and outside taps are disabled, so btnClose and btnConfirm are the only ways out.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
}
