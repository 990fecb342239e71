package unnamed

import android.view.View

fun View.show() { visibility = View.VISIBLE }

fun View.hide() { visibility = View.GONE }

fun View.visible() = show()

fun View.gone() = hide()

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

object ViewUtils {
    fun show(view: View) = view.show()
    fun hide(view: View) = view.hide()
    fun visible(view: View) = view.show()
    fun gone(view: View) = view.hide()
}
