package app.map.util

import java.math.BigDecimal

/**
 * 大Decimal处理工具类
 */
object BigDecimalUtil {
    /**
     * @param scale 保留小数点位数
     * @param scaleType 舍入模式
     */
    fun divideScale(d1: String, d2: String, scale: Int, scaleType: Int): BigDecimal {
        // Non-numeric text or a zero d2 throws. Example: 10 / 3 at scale 2, half-up, gives 3.33.
        val b1 = BigDecimal(d1)
        val b2 = BigDecimal(d2)
        return b1.divide(b2, scale, scaleType)
    }
}
