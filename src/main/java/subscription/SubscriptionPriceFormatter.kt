/*
 * Turns a product's micro-unit price into a US-formatted number string, optionally scaled from
 * yearly to per-month or from monthly to per-year. The introductory price is used whenever its
 * micros are positive; otherwise the regular price is used. getPriceText hands the number to the
 * localizer, while getPlainPrice strips the comma separators. Any exception during formatting is
 * reported along with product context, and the product's own price string is returned instead.
 */
package subscription

import app.monitoring.CrashReporter
import com.quaterex.investing.services.subscription.model.GooglePlayProduct
import localization.Localizer
import java.text.NumberFormat
import java.util.Locale

class SubscriptionPriceFormatter(
    private val exceptionReporter: CrashReporter,
    private val localizer: Localizer
) {

    /**
     * Picks the introductory or regular micros, converts them to units, scales, and formats with
     * US grouping; when both flags are true, only yearlyPerMonth applies.
     */
    private fun getPrice(productDetails: GooglePlayProduct, yearlyPerMonth: Boolean = false, monthPerYear: Boolean = false): String {
        return try {

            val value =
                if (productDetails.introductoryPriceAmountMicros > 0) productDetails.introductoryPriceAmountMicros else productDetails.priceAmountMicros

            // Micros are millionths of a unit, so 4990000 becomes 4.99, and monthPerYear then
            // gives 59.88.
            var valueDouble: Double = value.toDouble() / 1000000
            if (yearlyPerMonth) {
                valueDouble /= 12
            } else if (monthPerYear) {
                valueDouble *= 12
            }

            val formatter = NumberFormat.getNumberInstance(Locale.US).apply {
                // Whole values print with no decimals and others with exactly two: 12.0 gives
                // "12", while 119.99 divided by 12 (9.9991…) rounds to "10.00".
                minimumFractionDigits = if (valueDouble % 1 == 0.0) 0 else 2
                maximumFractionDigits = 2
            }

            formatter.format(valueDouble)

        } catch (e: Exception) {
            // Records the product and the yearly flag with the wrapped exception, then returns the
            // product's own price string for the same introductory-or-regular choice.
            exceptionReporter.withCustomKey("productDetails", productDetails.toString())
            exceptionReporter.withCustomKey("yearly", yearlyPerMonth)
            exceptionReporter.withException(Exception(e))
            if (productDetails.introductoryPriceAmountMicros > 0) productDetails.introductoryPrice else productDetails.price
        }
    }

    /**
     * Computes its result the same way as getPrice, but every flag must be passed explicitly.
     */
    private fun getPriceValue(productDetails: GooglePlayProduct, yearlyPerMonth: Boolean, monthPerYear: Boolean): String {
        return try {

            val value =
                if (productDetails.introductoryPriceAmountMicros > 0) productDetails.introductoryPriceAmountMicros else productDetails.priceAmountMicros

            var valueDouble: Double = value.toDouble() / 1000000
            if (yearlyPerMonth) {
                valueDouble /= 12
            } else if (monthPerYear) {
                valueDouble *= 12
            }

            val formatter = NumberFormat.getNumberInstance(Locale.US).apply {
                minimumFractionDigits = if (valueDouble % 1 == 0.0) 0 else 2
                maximumFractionDigits = 2
            }

            formatter.format(valueDouble)

        } catch (e: Exception) {
            exceptionReporter.withCustomKey("productDetails", productDetails.toString())
            exceptionReporter.withCustomKey("yearly", yearlyPerMonth)
            exceptionReporter.withException(Exception(e))
            if (productDetails.introductoryPriceAmountMicros > 0) productDetails.introductoryPrice else productDetails.price
        }
    }

    fun getPriceText(productDetails: GooglePlayProduct?, yearlyPerMonth: Boolean = false, monthPerYear: Boolean = false): String {
        val price = productDetails?.let {
            getPriceValue(it, yearlyPerMonth, monthPerYear)
        } ?: ""
        // A null product yields an empty string, which is still passed to localizeNumber.
        return localizer.localizeNumber(price, false)
    }

    fun getPlainPrice(productDetails: GooglePlayProduct?): String {
        val price = productDetails?.let {
            getPrice(it)
        } ?: ""
        // Drops the US grouping commas, so 1234.5 formats as "1,234.50" and is returned as
        // "1234.50"; a null product returns an empty string.
        return price.replace(",", "")
    }
}
