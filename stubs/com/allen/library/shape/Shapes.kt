// Stand-in for the shape-view library (com.allen.library.shape): views whose background a ShapeBuilder draws.
package com.allen.library.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

class ShapeBuilder {
    private val drawable = GradientDrawable()
    private var radii = FloatArray(8)
    private var strokeWidth = 0
    private var strokeColor = 0

    fun u(color: Int) = apply { drawable.setColor(color) }
    fun D(color: Int) = u(color)
    fun s(color: Int) = apply { strokeColor = color; drawable.setStroke(strokeWidth, color) }
    fun o(width: Number) = apply { strokeWidth = width.toInt(); drawable.setStroke(strokeWidth, strokeColor) }
    fun l(radius: Number) = apply { radii = FloatArray(8) { radius.toFloat() }; drawable.cornerRadii = radii }
    fun j(radius: Number) = corner(0, radius)
    fun k(radius: Number) = corner(2, radius)
    fun G(type: Int) = apply { drawable.gradientType = type }
    fun e(view: View) = apply { view.background = drawable.constantState?.newDrawable()?.mutate() ?: drawable }
    fun setSolidColor(color: Int) = u(color)
    fun setStrokeColor(color: Int) = s(color)
    fun setCornerRadius(radius: Number) = l(radius)
    fun into(view: View) = e(view)

    private fun corner(index: Int, radius: Number) = apply {
        radii = radii.copyOf().also { it[index] = radius.toFloat(); it[index + 1] = radius.toFloat() }
        drawable.cornerRadii = radii
    }
}

class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}

class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}

class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}

class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}

class ShapeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}
