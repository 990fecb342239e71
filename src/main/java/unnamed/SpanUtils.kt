package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

object SpanUtils {
    fun span(block: SpannableStringBuilder.() -> Unit): CharSequence = SpannableStringBuilder().apply(block)

    fun span(builder: SpannableStringBuilder, text: String, style: Style.() -> Unit) {
        val start = builder.length
        builder.append(text)
        Style().apply(style).spans.forEach { builder.setSpan(it, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    class Style {
        internal val spans = mutableListOf<Any>()
        private var color: Int? = null

        fun textColor(color: Int) {
            this.color = color
            spans.add(ForegroundColorSpan(color))
        }

        fun onClick(action: () -> Unit) {
            spans.add(object : ClickableSpan() {
                override fun onClick(widget: View) = action()
                override fun updateDrawState(ds: TextPaint) {
                    color?.let { ds.color = it }
                }
            })
        }
    }
}
