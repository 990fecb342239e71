/*
 * Base DialogFragment that inflates a layout given by id, shows it full screen with no title and a
 * transparent background, and passes the inflated view to subclasses through initViews.
 * onCreateView takes the layout id from the constructor or from the ID_LAYOUT_SAVE_KEY argument.
 * onViewCreated then runs the optional initializer followed by initViews, and onStart styles the
 * window. Every show overload sets showRequested. The FragmentManager overload also flips private
 * DialogFragment flags by reflection and commits with state loss allowed. dismiss goes through
 * dismissAllowingStateLoss.
 */
package com.dravelix.inquiry.ui.home.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.billdataqueryfy.quick.R
import com.gyf.immersionbar.ImmersionBar

/**
 * Fragment弹窗基类
 *
 */
open class QQClearDialog : DialogFragment {
    private var contentView: View? = null
    /**
     * Optional hook that onViewCreated runs on the content view before initViews.
     */
    private var contentInitializer: ((View,QQClearDialog) -> Unit)? = null
    /**
     * Set true by each show overload and cleared on every dismissal path.
     */
    private var showRequested = false
    /**
     * Picks the window animation applied in onStart.
     */
    private var animated = true
    /**
     * 0 means no layout was given, so onCreateView falls back to the arguments.
     */
    private var layoutId: Int = 0

    constructor()

    constructor(layoutId: Int) {
        this.layoutId = layoutId
    }

    /**
     * Always takes the state-loss route, so dismissing after the host has saved its state does not
     * throw.
     */
    override fun dismiss() {
        showRequested = false
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        showRequested = false
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.Dialog_FullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = super.onCreateDialog(savedInstanceState)
        dialogView.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
                // Back closes the dialog only when it is cancelable. Returning false otherwise
                // leaves the key to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && isCancelable) {
                    this@QQClearDialog.dismiss()
                    return true
                }
                return false
            }
        })
        return dialogView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        contentView = super.onCreateView(inflater, container, savedInstanceState)
        // The arguments are consulted only when the constructor gave no id. A missing key yields
        // 0, and then nothing is inflated.
        if (contentView == null) {
            if (layoutId == 0 && arguments != null) {
                val i = arguments!!.getInt("ID_LAYOUT_SAVE_KEY", 0)
                if (i != null) {
                    layoutId = i
                }
            }
            if (layoutId != 0) {
                contentView = inflater.inflate(layoutId, container, false)
            }
        }
        // A null return means the fragment has no view, so onViewCreated, and with it initViews,
        // does not run.
        return contentView
    }

     override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(ColorDrawable(0))
            val attributes = window.attributes
            attributes.width = -1// MATCH_PARENT
            attributes.height = -1// MATCH_PARENT
            attributes.gravity = 48
            attributes.windowAnimations = if (animated) android.R.style.Animation_InputMethod
            else -1
            window.attributes = attributes
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(android.R.color.transparent)
                .init()

        // The non-null assertions hold because this callback only runs after onCreateView returned
        // that view.
        contentInitializer?.invoke(contentView!!, this)
        initViews(contentView!!)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        showRequested = true
        // Sets the dismissed and shown flags that DialogFragment's own show would set, then adds
        // the fragment with commitAllowingStateLoss so showing after a state save does not throw.
        // If a field is absent the error is only printed and the add still happens.
        try {
            //通过反射拿到变量，并修改状态
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        showRequested = true
        super.showNow(manager, tag)
    }

    /**
     * @param transaction
     * @param tag
     * @return
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        showRequested = true
        return super.show(transaction, tag)
    }

    /**
     * Subclass hook that receives the inflated layout once per view creation, after
     * contentInitializer.
     */
    open fun initViews(viewLayout: View) {}

    companion object
}
