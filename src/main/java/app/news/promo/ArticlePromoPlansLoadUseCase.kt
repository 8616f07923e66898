/*
 * Builds the article promo's subscription state. It reads product ids from remote config, fetches
 * their subscription details, and picks the first monthly (P1M) and first yearly (P1Y) plan. Each
 * plan becomes a "subscribe" text filled with its currency symbol and formatted price. A missing
 * plan or an unresolvable currency code yields the Error state. Loaded also carries whether either
 * plan offers a free trial.
 */
package app.news.promo

import app.billing.model.SubscriptionInfoModel
import app.monitoring.Result
import app.subscription.gp.SubscriptionRepository
import common.experiments.StringResourceProvider
import localization.Localizer
import logging.Logger
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import subscription.model.SubscriptionState
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class ArticlePromoPlansLoadUseCase(
    private val gpSubscriptionRepository: SubscriptionRepository,
    private val meta: StringResourceProvider,
    private val localizer: Localizer,
    private val remoteConfigRepository: SettingValueReader
) {
    private suspend fun fetchSubscriptions(): List<SubscriptionInfoModel> {
        // A failed fetch is treated like an empty list, which loadData then reports as Error.
        return when (val result = gpSubscriptionRepository.getSubscriptionInfoById(loadProductIds())) {
            is Result.Failure -> emptyList()
            is Result.Success -> result.value
        }
    }

    /**
     * The config value is a comma-separated list, trimmed per entry, so "a, b" gives ids "a" and
     * "b".
     */
    private fun loadProductIds() =
        remoteConfigRepository.getString(RemoteConfigKey.NEWS_PROMO_PRODUCT_IDS)
            .split(",")
            .map { it.trim() }

    private fun formatPriceAmount(
        productDetails: SubscriptionInfoModel,
        yearlyPerMonth: Boolean,
        monthPerYear: Boolean
    ): String {
        return try {
            // A positive introductory price wins over the regular one. Micros are millionths, so
            // 4_990_000 becomes 4.99.
            val amountMicros = productDetails.introductoryPriceAmountMicros.takeIf { it > 0L }
                ?: productDetails.priceAmountMicros

            var amount = amountMicros.toDouble() / 1_000_000

            // If both flags are true, only the division by 12 applies. loadData passes neither, so
            // the amount stays the plan's full price.
            if (yearlyPerMonth) {
                amount /= 12.0
            } else if (monthPerYear) {
                amount *= 12.0
            }

            val numberFormat = NumberFormat.getNumberInstance(Locale.US)
            // Whole amounts print without decimals and others with exactly two, using US grouping.
            // For example, 4.0 prints "4", 4.5 prints "4.50", and 1234.5 prints "1,234.50".
            numberFormat.minimumFractionDigits = if (amount % 1 == 0.0) 0 else 2
            numberFormat.maximumFractionDigits = 2
            numberFormat.format(amount)
        } catch (e: Exception) {
            // On any exception, the store's own price string is returned, again preferring the
            // introductory one when its micros are positive.
            Logger.error(e)
            return if (productDetails.introductoryPriceAmountMicros > 0L) productDetails.introductoryPrice
            else productDetails.price
        }
    }

    private fun formatMonthlyPrice(
        productDetails: SubscriptionInfoModel,
        yearlyPerMonth: Boolean = false,
        monthPerYear: Boolean = false
    ): String {
        val formatPriceAmount = formatPriceAmount(productDetails, yearlyPerMonth, monthPerYear)
        // The US-formatted number string is passed to the localizer before it goes into the price
        // template.
        return localizer.localizeNumber(formatPriceAmount, false)
    }

    private fun resolveCurrencySymbol(currencyCode: String): Result<String> {
        return try {
            // Currency.getInstance throws IllegalArgumentException for a code it does not know.
            // That exception is wrapped in a Failure whose message names the code. The symbol text
            // depends on the default locale.
            Result.Success<String>(Currency.getInstance(currencyCode).symbol)
        } catch (e: IllegalArgumentException) {
            Result.Failure(IllegalArgumentException("Currency code is not valid: $currencyCode", e))
        }
    }

    suspend fun loadData(): SubscriptionState {
        val products = fetchSubscriptions()
        // Only the first product per period is used; later products with the same period are
        // ignored.
        val monthlyInfo = products.firstOrNull { it.subscriptionPeriod == "P1M" }
        val yearlyInfo = products.firstOrNull { it.subscriptionPeriod == "P1Y" }

        if (monthlyInfo == null || yearlyInfo == null) {
            return SubscriptionState.Error
        }

        val monthlyCurrency: String? = when (val result = resolveCurrencySymbol(monthlyInfo.priceCurrencyCode)) {
            is Result.Success -> result.value
            is Result.Failure -> null
        }

        val yearlyCurrency: String? = when (val result = resolveCurrencySymbol(yearlyInfo.priceCurrencyCode)) {
            is Result.Success -> result.value
            is Result.Failure -> null
        }

        if (monthlyCurrency == null || yearlyCurrency == null) {
            return SubscriptionState.Error
        }

        // A trial counts only if the period text parses as an integer above zero. Non-numeric text
        // or "0" gives false.
        val hasMonthlyTrial = monthlyInfo.freeTrialPeriod.toIntOrNull()?.let { it > 0 } == true
        val hasYearlyTrial = yearlyInfo.freeTrialPeriod.toIntOrNull()?.let { it > 0 } == true

        // Each text joins the subscribe label and a space with the period's template, replacing
        // %currency% and %price%. Both texts show the plan's full price, not a per-month figure.
        val monthlyText = meta.getStringByKey("bribevo_subscribe") + " " +
                meta.getStringByKey("bribevo_lp_native_price_template_month")
                    .replace("%currency%", monthlyCurrency)
                    .replace("%price%", formatMonthlyPrice(monthlyInfo))
        val yearlyText = meta.getStringByKey("bribevo_subscribe") + " " +
                meta.getStringByKey("bribevo_lp_native_price_template_year")
                    .replace("%currency%", yearlyCurrency)
                    .replace("%price%", formatMonthlyPrice(yearlyInfo))

        return SubscriptionState.Loaded(monthlyText, yearlyText, hasMonthlyTrial || hasYearlyTrial)
    }
}
