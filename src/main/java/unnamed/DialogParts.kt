package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.billdataqueryfy.quick.R

class CenterDialog(context: Context) : Dialog(context, R.style.NewADDialogStyle)

enum class PermissionType { STORAGE, READ_PHONE_STATE, CALL_PHONE, READ_CALL_LOG, READ_CONTACTS, ANSWER_PHONE_CALLS, CAMERA }

class SpanBuilder : SpannableStringBuilder() {
    fun text(s: CharSequence) { append(s) }
    fun span(s: CharSequence, style: Style.() -> Unit) { val start = length; append(s); Style(start, length).style() }
    fun build(): CharSequence = this

    inner class Style(private val start: Int, private val end: Int) {
        private fun set(what: Any) = setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        fun setForegroundColor(color: Int) = set(ForegroundColorSpan(color))
        fun textColor(color: Int) = set(ForegroundColorSpan(color))
        fun textSize(px: Int) = set(AbsoluteSizeSpan(px))
        fun onClick(action: () -> Unit) = set(object : ClickableSpan() {
            override fun onClick(widget: View) = action()
            override fun updateDrawState(ds: TextPaint) {}
        })
    }
}

fun span(block: SpanBuilder.() -> Unit) = SpanBuilder().apply(block)

fun String.toColor() = Color.parseColor(this)
