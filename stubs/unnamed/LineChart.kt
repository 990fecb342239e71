// Stands in for the line-chart library (entry fp, data set k40, ny, data i40, formatter px0, axis i01, chart view).
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

open class fp(val x: Float, val y: Float)

interface ny

class k40(val entries: List<fp>, val label: String) : ny {
    enum class a_2 { CUBIC_BEZIER }
    var color = Color.BLACK; var circleColor = Color.BLACK; var lineWidth = 1f; var circleRadius = 4f
    var drawCircles = true; var drawValues = true; var mode: a_2? = null
    fun m0(c: Int) { color = c }
    fun w0(c: Int) { circleColor = c }
    fun u0(w: Float) { lineWidth = w }
    fun y0(b: Boolean) { drawCircles = b }
    fun n0(b: Boolean) { drawValues = b }
    fun x0(r: Float) { circleRadius = r }
    fun z0(m: a_2) { mode = m }
}

class i40(val dataSets: List<ny>)

open class px0 { open fun d(value: Float) = value.toString() }

open class ChartComponent {
    var enabled = true; var textColor = Color.BLACK
    fun g(b: Boolean) { enabled = b }
    fun h(c: Int) { textColor = c }
}

class i01 : ChartComponent() {
    enum class a_2 { BOTTOM }
    var position = a_2.BOTTOM; var drawGridLines = true; var formatter = px0(); var lineColor = Color.GRAY
    fun L(p: a_2) { position = p }
    fun E(b: Boolean) { drawGridLines = b }
    fun H(f: px0) { formatter = f }
    fun D(c: Int) { lineColor = c }
}

class ChartDescription : ChartComponent() { var text = ""; fun l(t: String) { text = t } }

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val xAxis = i01(); val axisLeft = ChartComponent(); val axisRight = ChartComponent()
    val legend = ChartComponent(); val description = ChartDescription()
    var chartData: i40? = null; private set
    private var noData = "No chart data available."
    private var drawGridBackground = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 20f; textAlign = Paint.Align.CENTER }

    fun setNoDataText(text: String) { noData = text }
    fun setNoDataTextColor(c: Int) { paint.color = c }
    fun setDrawGridBackground(b: Boolean) { drawGridBackground = b }
    fun setData(data: i40) { chartData = data }
    fun g() { chartData = null; invalidate() }

    override fun onDraw(canvas: Canvas) {
        val sets = chartData?.dataSets?.filterIsInstance<k40>().orEmpty().filter { it.entries.isNotEmpty() }
        if (sets.isEmpty()) return canvas.drawText(noData, width / 2f, height / 2f, paint)
        val all = sets.flatMap { it.entries }
        val maxX = all.maxOf { it.x }.coerceAtLeast(1f); val maxY = all.maxOf { it.y }.takeIf { it > 0 } ?: 1f
        val bottom = height - if (xAxis.enabled) paint.textSize * 1.5f else 0f
        fun px(e: fp) = e.x / maxX * width
        fun py(e: fp) = bottom - e.y / maxY * bottom
        val p = Paint(paint)
        if (xAxis.enabled) {
            p.color = xAxis.lineColor; canvas.drawLine(0f, bottom, width.toFloat(), bottom, p)
            p.color = xAxis.textColor; sets[0].entries.forEach { canvas.drawText(xAxis.formatter.d(it.x), px(it), height.toFloat(), p) }
        }
        sets.forEach { s -> p.color = s.color; p.strokeWidth = s.lineWidth; s.entries.zipWithNext { a, b -> canvas.drawLine(px(a), py(a), px(b), py(b), p) } }
    }
}
