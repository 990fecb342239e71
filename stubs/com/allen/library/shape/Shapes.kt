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

    fun setShapeSolidColor(color: Int) = apply { drawable.setColor(color) }
    fun setShapeStrokeColor(color: Int) = apply { strokeColor = color; drawable.setStroke(strokeWidth, color) }
    fun setShapeStrokeWidth(width: Number) = apply { strokeWidth = width.toInt(); drawable.setStroke(strokeWidth, strokeColor) }
    fun setShapeCornersRadius(radius: Number) = apply { radii = FloatArray(8) { radius.toFloat() }; drawable.cornerRadii = radii }
    fun setShapeCornersTopLeftRadius(radius: Number) = corner(0, radius)
    fun setShapeCornersTopRightRadius(radius: Number) = corner(2, radius)
    fun setShapeType(type: Int) = apply { drawable.shape = type }
    fun into(view: View) = apply { view.background = drawable.constantState?.newDrawable()?.mutate() ?: drawable }

    private fun corner(index: Int, radius: Number) = apply {
        radii = radii.copyOf().also { it[index] = radius.toFloat(); it[index + 1] = radius.toFloat() }
        drawable.cornerRadii = radii
    }
}

/**
 * The attrs go only to the base view, so no shape attribute from XML is read and no background is
 * drawn until a caller runs into(); the library's shape views build their background from those
 * attributes when inflated.
 */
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
