package unnamed

import java.math.BigDecimal

object NumberFormatter {
    fun format(value: Double): String = BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
}
