package unnamed

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.view.View
import android.widget.TextView

fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun dp(value: Int): Float = value * Resources.getSystem().displayMetrics.density

fun color(hex: String): Int = Color.parseColor(hex)

fun String.toDecimalOrNull() = toBigDecimalOrNull()

fun View.singleClick(interval: Long = 500, action: (View) -> Unit) {
    var last = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            action(it)
        }
    }
}

object TextViewUtils {
    fun strikeThrough(view: TextView) {
        view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
