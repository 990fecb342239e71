/*
 * Builds and shows a full-screen, non-cancelable privacy-policy dialog from a PrivacyConfig.
 * createDialog styles the card, title, welcome and content text, fills the permission list through
 * addPermissionItems and bindPermissionItems, then inflates exactly one of two ViewStubs depending
 * on isCheckStyle(). setupPrivacyViews wires that inflated view: agreement link spans, the agree
 * or confirm button, the checkbox and the exit button. Only after the ad container is handed to
 * onAdContent does configureDialog set the content view and show the dialog. In check style, a
 * local isCheckPrivacy flag captured by two click listeners links the checkbox and the confirm
 * button.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.allen.library.shape.ShapeLinearLayout
import com.allen.library.shape.ShapeTextView
import com.cstools.privacy_dialog.R
import com.cstools.privacy_dialog.databinding.DialogPrivacy8Binding
import kotlin.system.exitProcess

/**
 * 隐私政策对话框管理类
 * 负责完整个隐私政策对话框的样式配置和交互逻辑
 */
object PrivacyDialog {

    /**
     * 添加权限项到布局
     */
    private fun LinearLayout.addPermissionItems(
        items: List<PermissionItem>,
        template: Int
    ) {
        // Each item gets its own inflated template view, bound as a one-element list and appended
        // in list order, so the rows follow the order of permissions().
        items.forEach { item ->
            val itemView = LayoutInflater.from(context).inflate(template, null)
            itemView.apply {
                bindPermissionItems(
                    viewList = listOf(this),
                    infoList = listOf("${item.name()}${item.description()}"),
                    iconList = listOf(item.icon())
                )
            }.let { addView(it) }
        }
    }

    //绑定权限项数据
    private fun bindPermissionItems(
        viewList: List<View>,
        infoList: List<String>,
        iconList: List<Int>
    ) {
        viewList.forEachIndexed { index, view ->
            if (iconList[index] == -1 || iconList[index] == -2)
                view.visibility = View.INVISIBLE
            else view.findViewById<ImageView>(R.id.iv_permission_icon)
                .setImageResource(iconList[index])
            view.findViewById<TextView>(R.id.tv_permission_info).text = infoList[index]
        }
    }

    /**
     * 设置隐私政策相关视图
     */
    private fun setupPrivacyViews(view: View, dialog: Dialog, privacyConfig: PrivacyConfig) {
        // 设置协议提示文本
        val descriptionText = view.findViewById<TextView>(R.id.tv_agreement)

        // Default style reads "已阅读并同意《服务协议》及《隐私协议》", check style "查看完整版《服务协议》及《隐私协议》"; only the
        // two bracketed parts use linkColor and carry click handlers.
        descriptionText.text = SpanUtils.span {
            if (!privacyConfig.isCheckStyle())
                SpanUtils.span(this, "已阅读并同意") {
                    textColor(Color.parseColor(privacyConfig.tipsColor()))
                }
            else
                SpanUtils.span(this, "查看完整版") {
                    textColor(Color.parseColor(privacyConfig.tipsColor()))
                }

            SpanUtils.span(this, "《服务协议》") {
                textColor(Color.parseColor(privacyConfig.linkColor()))
                onClick { privacyConfig.onServiceClick().invoke() }
            }

            SpanUtils.span(this, "及") {
                textColor(Color.parseColor(privacyConfig.tipsColor()))
            }

            SpanUtils.span(this, "《隐私协议》") {
                textColor(Color.parseColor(privacyConfig.linkColor()))
                onClick { privacyConfig.onPrivacyClick().invoke() }
            }
        }
        // The click handlers in the spans only fire with LinkMovementMethod set; the transparent
        // highlight keeps a tapped link from showing a colored background.
        descriptionText.movementMethod = LinkMovementMethod.getInstance()
        descriptionText.highlightColor = Color.TRANSPARENT

        // 初始化视图组件
        val exitButton = view.findViewById<TextView>(R.id.tv_exit)
        val ivCheckBox = view.findViewById<ImageView>(R.id.iv_check)
        // Starts unchecked; only the check-style listeners below read or change it, and it lives
        // as long as those listeners.
        var isCheckPrivacy = false
        //显示勾选框
        ivCheckBox.setImageResource(privacyConfig.uncheckedIcon())
        val availableView = view.findViewById<ShapeLinearLayout>(R.id.ll_agree)
        if (!privacyConfig.isCheckStyle()) {
            // 设置按钮文字颜色，副文字带透明度
            val accessibleSub = view.findViewById<TextView>(R.id.tv_agree_sub)
            val tvConfirm = view.findViewById<TextView>(R.id.tv_agree)
            val baseColor = Color.parseColor(privacyConfig.buttonTextColor())
            accessibleSub.setTextColor(baseColor)
            // tv_agree gets the button text color at alpha 200 of 255, while tv_agree_sub stays
            // opaque; for example, #FFFFFF becomes ARGB(200, 255, 255, 255) on tv_agree.
            tvConfirm.setTextColor(
                Color.argb(200, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor))
            )
            // 设置启用状态下的背景样式
            availableView.shapeBuilder?.setShapeSolidColor(Color.parseColor(privacyConfig.buttonColor()))
                ?.setShapeStrokeColor(Color.parseColor(privacyConfig.buttonStrokeColor()))
                ?.setShapeCornersRadius(privacyConfig.buttonCorner())
                ?.setShapeStrokeWidth(privacyConfig.buttonStrokeWidth())
                ?.into(availableView)

            // 设置边距
            availableView.layoutParams.let { params ->
                (params as LinearLayout.LayoutParams).apply {
                    // The cast requires ll_agree's parent to be a LinearLayout; any other layout
                    // params would throw ClassCastException here.
                    marginStart = privacyConfig.buttonMarginStart()
                    marginEnd = privacyConfig.buttonMarginEnd()
                }
            }
            // 添加点击 延迟模拟切换图片,切换完后，在进入
            availableView.setOnClickListener {
                // Later taps (or checkbox taps) during the delay start no second agree.
                it.setOnClickListener(null)
                // 异步处理点击事件
                ivCheckBox.setImageResource(privacyConfig.checkedIcon())
                // The 700 ms delay lets the checked icon show before onAgree runs and the dialog
                // closes.
                ivCheckBox.postDelayed({
                    privacyConfig.onAgree().invoke()
                    dialog.dismiss()
                },  700)
            }
            ivCheckBox.setOnClickListener {
                // The checkbox has no state of its own in this style; its tap runs the agree path,
                // and once that listener has been cleared the tap does nothing.
                availableView.performClick()
            }

            // 配置退出按钮
            if (!privacyConfig.keepExitText()) exitButton.text = "退出"
        } else {
            // 设置启用状态下的背景样式
            val tvConfirm = view.findViewById<ShapeTextView>(R.id.tv_confirm)
            val baseColor = Color.parseColor(privacyConfig.buttonTextColor())
            tvConfirm.setTextColor(baseColor)
            tvConfirm.shapeBuilder?.setShapeSolidColor(Color.parseColor(privacyConfig.buttonColor()))
                ?.setShapeStrokeColor(Color.parseColor(privacyConfig.buttonStrokeColor()))
                ?.setShapeCornersRadius(privacyConfig.buttonCorner())
                ?.setShapeStrokeWidth(privacyConfig.buttonStrokeWidth())
                ?.into(tvConfirm)
            // 设置边距
            tvConfirm.layoutParams.let { params ->
                (params as LinearLayout.LayoutParams).apply {
                    marginStart = privacyConfig.buttonMarginStart()
                    marginEnd = privacyConfig.buttonMarginEnd()
                }
            }

            // 绑定点击事件
            view.findViewById<View>(R.id.ll_check).setOnClickListener {
                // Tapping R.id.ll_check flips the checkbox state and its icon. The confirm button
                // reads that state.
                isCheckPrivacy = !isCheckPrivacy
                ivCheckBox.setImageResource(
                    if (isCheckPrivacy) privacyConfig.checkedIcon() else privacyConfig.uncheckedIcon()
                )
            }
            // Agreeing needs the checkbox state to be true at the time of the tap; otherwise the
            // dialog stays open and a toast asks the user to agree first.
            tvConfirm.setOnClickListener {
                if (isCheckPrivacy) {
                    privacyConfig.onAgree().invoke()
                    dialog.dismiss()
                } else {
                    Toast.makeText(view.context, "请先阅读并同意协议", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // onDisagree runs and the dialog is dismissed before exitProcess(0) ends the whole
        // process, so nothing after this listener runs.
        exitButton.setOnClickListener {
            privacyConfig.onDisagree().invoke()
            dialog.dismiss()
            exitProcess(0)
        }
    }


    /**
     * 配置并显示对话框
     * @param dialog 目标对话框
     */
    private fun configureDialog(dialog: Dialog,
                                dialogView: DialogPrivacy8Binding
    ) {
        // The root must be set before show(), because the layout size below is applied only in the
        // show listener.
        dialog.setContentView(dialogView.root)
        // 配置全屏布局
        dialog.setOnShowListener {
            // 设置对话框为全屏
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
        // With both cancel paths off, back presses and outside taps do nothing, so the agree,
        // confirm and exit buttons are the only ways to close the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }



    /**
     * 创建并显示隐私政策对话框
     */
    fun createDialog(privacyConfig: PrivacyConfig) : Dialog {
        // The activity from the config serves both as the dialog's context and as the source of
        // the layout inflater.
        val dialog = Dialog(privacyConfig.activity, R.style.PrivacyDialogTheme)
        val dialogView = DialogPrivacy8Binding.inflate(privacyConfig.activity.layoutInflater)
        // 设置整体模块样式
        dialogView.layoutContent.shapeBuilder?.setShapeSolidColor(Color.parseColor(privacyConfig.dialogColor()))
            ?.setShapeStrokeColor(Color.parseColor(privacyConfig.dialogStrokeColor()))
            ?.setShapeCornersTopLeftRadius(privacyConfig.dialogCorner())
            ?.setShapeCornersTopRightRadius(privacyConfig.dialogCorner())
            ?.setShapeStrokeWidth(privacyConfig.dialogStrokeWidth())
            ?.setShapeType(0)
            ?.into(dialogView.layoutContent)
        dialogView.ivHeader.setImageResource(privacyConfig.headerImage())
        // 获取应用基本信息
        val appName = privacyConfig.activity.resources.getString(R.string.app_name)
        // 设置标题和问候语
        dialogView.tvTitle.text = privacyConfig.title() ?: "温馨提示"
        // welcomeText(), when non-null, always wins; otherwise the default greeting is built from
        // the app_name string.
        dialogView.tvWelcome.text = privacyConfig.welcomeText() ?: ("欢迎您使用“" + appName + "”!")
        dialogView.tvTitle.setTextColor(Color.parseColor(
            privacyConfig.titleColor() ?: "#333333"
        ))
        dialogView.tvWelcome.setTextColor(Color.parseColor(
            privacyConfig.welcomeColor() ?: "#333333"
        ))
        // welcomeExtra is invoked twice; when it is non-empty and welcomeText() is null, it is
        // added in full-width parentheses, so app "X" with extra "v2" gives 欢迎您使用“X”!（v2）.
        if (privacyConfig.welcomeExtra().invoke().isNotEmpty()) {
            dialogView.tvWelcome.text =privacyConfig.welcomeText() ?:
                    ("欢迎您使用“" + appName + "”!（" + privacyConfig.welcomeExtra().invoke() + "）")

        }
        // 设置描述文本
        dialogView.tvContent.text = SpanUtils.span {
            SpanUtils.span(this, "  在您使用" + appName + "提供的服务时，我们将在您" +
                    "阅读完毕并同意相关协议之后，按照更新后隐私政策的规定收集、" +
                    "使用及共享您的个人信息。" +
                    "我们希望通过隐私政策向您介绍我们如何收集、处理、使用您的个人信息") {
                textColor(Color.parseColor(privacyConfig.contentColor()))
            }
        }
        dialogView.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // 设置权限列表
        if (privacyConfig.permissions().isNotEmpty()) {
            dialogView.llPermission.addPermissionItems(
                privacyConfig.permissions(),
                R.layout.item_permission
            )
        } else dialogView.llPermission.visibility = View.GONE
        // 初始化隐私相关视图,先隐藏一方，后显示一方
        val privacyView = if (privacyConfig.isCheckStyle()) {
            // A ViewStub can be inflated only once; each createDialog call builds a new binding,
            // so exactly one of the two stubs is inflated per dialog.
            dialogView.stubCheck.viewStub!!.inflate().apply {
                visibility = View.VISIBLE
            }
        } else {
            dialogView.stubDefault.viewStub!!.inflate().apply {
                visibility = View.VISIBLE
            }
        }
        // 设置隐私相关功能
        setupPrivacyViews(privacyView, dialog, privacyConfig)

        // 交由调用方填充广告容器
        privacyConfig.onAdContent().invoke(dialogView.adContent)
        // 配置并显示对话框
        configureDialog(dialog, dialogView)
        // The returned dialog is already showing, so callers only need it for dismissing or
        // inspecting it.
        return dialog
    }
}
