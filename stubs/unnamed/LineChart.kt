// Stands in for the line-chart library (Entry, LineDataSet, LineData, ValueFormatter, XAxis, the chart view).
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

open class Entry(val x: Float, val y: Float)

interface ILineDataSet

class LineDataSet(val entries: List<Entry>, val label: String) : ILineDataSet {
    enum class Mode { CUBIC_BEZIER }
    var mColor = Color.BLACK; var mCircleColor = Color.BLACK; var mLineWidth = 1f; var mCircleRadius = 4f
    var mDrawCircles = true; var mDrawValues = true; var mMode: Mode? = null
    fun setColor(c: Int) { mColor = c }
    fun setCircleColor(c: Int) { mCircleColor = c }
    fun setLineWidth(w: Float) { mLineWidth = w }
    fun setDrawCircles(b: Boolean) { mDrawCircles = b }
    fun setDrawValues(b: Boolean) { mDrawValues = b }
    fun setCircleRadius(r: Float) { mCircleRadius = r }
    fun setMode(m: Mode) { mMode = m }
}

class LineData(val dataSets: List<ILineDataSet>)

open class ValueFormatter { open fun getFormattedValue(value: Float) = value.toString() }

open class ChartComponent {
    var mEnabled = true; var mTextColor = Color.BLACK
    fun setEnabled(b: Boolean) { mEnabled = b }
    fun setTextColor(c: Int) { mTextColor = c }
}

class XAxis : ChartComponent() {
    enum class XAxisPosition { BOTTOM }
    /**
     * The position defaults to BOTTOM here, while the library's XAxis starts at TOP.
     */
    var mPosition = XAxisPosition.BOTTOM; var mDrawGridLines = true; var mAxisValueFormatter = ValueFormatter(); var mAxisLineColor = Color.GRAY
    fun setPosition(p: XAxisPosition) { mPosition = p }
    fun setDrawGridLines(b: Boolean) { mDrawGridLines = b }
    fun setValueFormatter(f: ValueFormatter) { mAxisValueFormatter = f }
    fun setAxisLineColor(c: Int) { mAxisLineColor = c }
}

class ChartDescription : ChartComponent() { var mText = ""; fun setText(t: String) { mText = t } }

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val xAxis = XAxis(); val axisLeft = ChartComponent(); val axisRight = ChartComponent()
    val legend = ChartComponent(); val description = ChartDescription()
    var chartData: LineData? = null; private set
    private var noData = "No chart data available."
    private var drawGridBackground = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 20f; textAlign = Paint.Align.CENTER }

    fun setNoDataText(text: String) { noData = text }
    fun setNoDataTextColor(c: Int) { paint.color = c }
    fun setDrawGridBackground(b: Boolean) { drawGridBackground = b }
    fun setData(data: LineData) { chartData = data }
    fun clear() { chartData = null; invalidate() }

    override fun onDraw(canvas: Canvas) {
        val sets = chartData?.dataSets?.filterIsInstance<LineDataSet>().orEmpty().filter { it.entries.isNotEmpty() }
        if (sets.isEmpty()) return canvas.drawText(noData, width / 2f, height / 2f, paint)
        val all = sets.flatMap { it.entries }
        val maxX = all.maxOf { it.x }.coerceAtLeast(1f); val maxY = all.maxOf { it.y }.takeIf { it > 0 } ?: 1f
        val bottom = height - if (xAxis.mEnabled) paint.textSize * 1.5f else 0f
        // Both axes run from zero to the largest value here, not from the data's minimum as in the
        // library, so negative values fall outside the view.
        fun px(e: Entry) = e.x / maxX * width
        fun py(e: Entry) = bottom - e.y / maxY * bottom
        val p = Paint(paint)
        if (xAxis.mEnabled) {
            p.color = xAxis.mAxisLineColor; canvas.drawLine(0f, bottom, width.toFloat(), bottom, p)
            p.color = xAxis.mTextColor; sets[0].entries.forEach { canvas.drawText(xAxis.mAxisValueFormatter.getFormattedValue(it.x), px(it), height.toFloat(), p) }
        }
        // Only straight segments and x labels are drawn; mode, circles, values, grid lines, legend
        // and description are stored but ignored, unlike the library.
        sets.forEach { s -> p.color = s.mColor; p.strokeWidth = s.mLineWidth; s.entries.zipWithNext { a, b -> canvas.drawLine(px(a), py(a), px(b), py(b), p) } }
    }
}
