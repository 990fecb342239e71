package unnamed

import android.view.View

object AnimationHelper {
    fun scale(view: View, scale: Float, duration: Long) {
        view.animate().scaleX(scale).scaleY(scale).setDuration(duration)
            .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(duration) }
    }
}
