package chart.small

import timber.log.Timber
import java.text.NumberFormat
import java.util.Locale

/**
 * Класс для форматирования чисел в десятичный формат с заданным количеством знаков после запятой
 * @property decimalPrecision количество знаков после запятой
 * @property locale локаль для форматирования чисел
 */
class DecimalFormatter(
    private val decimalPrecision: Int,
    private val locale: Locale
) {
    fun formatValue(value: Float): String {
        return try {
            val formatter = NumberFormat.getNumberInstance(locale).apply {
                // Equal bounds fix the digit count: with precision 2 in Locale.US, 1.5 becomes
                // "1.50" and 3.14159 becomes "3.14".
                minimumFractionDigits = decimalPrecision
                maximumFractionDigits = decimalPrecision
            }
            formatter.format(value)
        } catch (e: Exception) {
            // В случае ошибки возвращаем исходное значение
            Timber.e(e)
            // Falls back to Float.toString, ignoring locale and precision.
            value.toString()
        }
    }
}
