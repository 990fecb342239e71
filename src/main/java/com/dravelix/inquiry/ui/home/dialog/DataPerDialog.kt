/*
 * Full-screen confirm/cancel dialog on top of QQClearDialog using dialog_dataper_layout. Callers
 * register callbacks through the two setters, and each button runs its callback, if one is set,
 * and then dismisses the dialog.
 */
package com.dravelix.inquiry.ui.home.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.billdataqueryfy.quick.R

class DataPerDialog : QQClearDialog {

    private var affirmCallback: (() -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null

    private var activity: AppCompatActivity? = null

    /**
     * With this constructor layoutId stays 0, so nothing is inflated unless the arguments carry a
     * layout id, and activity stays null.
     */
    constructor():super()
    constructor(mActivity: AppCompatActivity):super(R.layout.dialog_dataper_layout){
        activity = mActivity
    }

    override fun initViews(viewLayout: View) {
        super.initViews(viewLayout)

        // These listeners are wired in initViews, which runs only after the base class has
        // inflated a view.
        viewLayout.findViewById<View>(R.id.but_affirm).setOnClickListener  {
            onAffirmClick(it)
        }
        viewLayout.findViewById<View>(R.id.but_cancel_affirm).setOnClickListener  {
            onCancelClick(it)
        }
    }

    private fun onAffirmClick(view: View) {
        affirmCallback?.invoke()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        cancelCallback?.invoke()
        dismiss()
    }

    fun setCancelCallback(onCancle: () -> Unit) {
        this.cancelCallback = onCancle
    }

    fun setAffirmCallback(onGranted: () -> Unit) {
        this.affirmCallback = onGranted
    }
}
