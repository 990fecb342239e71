package unnamed

object PercentFormatter {
    fun format(percent: Float) = "%.1f%%".format(percent)
}
