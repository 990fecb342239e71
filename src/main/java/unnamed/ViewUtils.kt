package unnamed

import android.view.View

object ViewUtils {
    fun show(view: View) { view.visibility = View.VISIBLE }
    fun hide(view: View) { view.visibility = View.GONE }
    fun visible(view: View) = show(view)
    fun gone(view: View) = hide(view)
}
