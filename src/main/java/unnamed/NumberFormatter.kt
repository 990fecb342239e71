package unnamed

import java.math.BigDecimal

object NumberFormatter {
    fun format(value: Float): String = BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
}
