/*
 * Builds the web landing URL by appending query parameters to a given base URL. Ad-free users are
 * priced on the upgrade plans and also get the regular prices. Everyone else gets only the regular
 * prices as the discount values. Theme, prices, currency, template, language id, trial
 * eligibility, ticker and product hook are always added. Regular prices, trial length, qanda and
 * entity id are added only when they are non-null.
 */
package app.pro.landings

import android.net.Uri
import app.core.AppSettings
import app.edition2.LanguageSettings
import app.monitoring.Result
import com.quaterex.investing.services.subscription.model.ProProductsData
import instrument.repository.InstrumentInfoRepository
import welbevio.ProductFeature
import subscription.SubscriptionPriceFormatter
import subscription.mapping.CurrencySymbolResolver
import subscription.usecase.LandingPageTemplateProvider
import subscription.usecase.TrialStatusChecker

class ProLpUrlQueryParametersBuilder(
    private val priceFormatter: SubscriptionPriceFormatter,
    private val appSettings: AppSettings,
    private val languageManager: LanguageSettings,
    private val trialEligibilityUseCase: TrialStatusChecker,
    private val uiTemplateUseCase: LandingPageTemplateProvider,
    private val instrumentInfoRepository: InstrumentInfoRepository,
    private val currencySymbolMapper: CurrencySymbolResolver,
) {

    /**
     * Five features have their own hook names; null or any other feature falls back to
     * "side_menu".
     */
    private fun getProductHookName(productFeature: ProductFeature?): String {
        return when (productFeature) {
            ProductFeature.FINANCIAL_HEALTH -> "financial_health"
            ProductFeature.FAIR_VALUE -> "fair_value"
            ProductFeature.PEER_COMPARE -> "peer_compare"
            ProductFeature.WATCHLIST_IDEAS -> "watchlist_ideas"
            ProductFeature.STREET_INSIDER -> "pro_news"
            else -> "side_menu"
        }
    }

    /**
     * Gives an empty string when instrumentId is null or the repository returns null, so the
     * ticker parameter is always present, possibly empty.
     */
    private suspend fun getTicker(instrumentId: Long?): String =
        instrumentId?.let { instrumentInfoRepository.getInstrumentNameOrEmpty(it) ?: "" } ?: ""

    suspend fun buildUrl(
        baseUrl: String,
        productsData: ProProductsData,
        isAdFreeUser: Boolean,
        productFeature: ProductFeature?,
        qAndA: String?,
        instrumentId: Long?,
        entityId: String?,
    ): String {
        val monthlyPrice = productsData.monthlySubscription
        val yearlyPrice = productsData.yearlySubscription
        val monthlyUpgradePrice = productsData.monthlyUpgradeSubscription
        val yearlyUpgradePrice = productsData.yearlyUpgradeSubscription

        // For ad-free users the trial period and both discount values come from the upgrade plans,
        // for example the monthly upgrade's trial. Other users take them from the regular monthly
        // and yearly plans.
        val freeTrialPeriod: Int? = if (isAdFreeUser) {
            monthlyUpgradePrice.freeTrialPeriod
        } else {
            monthlyPrice.freeTrialPeriod
        }
        val discountMonthly = if (isAdFreeUser) {
            priceFormatter.getPlainPrice(monthlyUpgradePrice)
        } else {
            priceFormatter.getPlainPrice(monthlyPrice)
        }
        val discountYearly = if (isAdFreeUser) {
            priceFormatter.getPlainPrice(yearlyUpgradePrice)
        } else {
            priceFormatter.getPlainPrice(yearlyPrice)
        }

        // Stays null for users who are not ad-free, which keeps price_monthly and price_yearly out
        // of the URL below.
        val priceMonthly = if (isAdFreeUser)
            priceFormatter.getPlainPrice(monthlyPrice)
        else
            null

        val priceYearly = if (isAdFreeUser)
            priceFormatter.getPlainPrice(yearlyPrice)
        else
            null

        // The symbol is looked up from the yearly plan's currency code and is used for all prices.
        val currencySignResult = currencySymbolMapper.resolveSymbol(yearlyPrice.priceCurrencyCode)

        // Any non-Success result becomes an empty string, so the currency parameter is still
        // appended.
        val currencySign = if (currencySignResult is Result.Success) currencySignResult.value else ""

        val template = uiTemplateUseCase.getTemplate(productFeature)
        // Uri.Builder percent-encodes each value, so prices and symbols can be passed raw.
        val builder = Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter("mode", if (appSettings.isDarkTheme()) "dark" else "light")
            .appendQueryParameter("discount_monthly", discountMonthly)
            .appendQueryParameter("discount_yearly", discountYearly)
            .appendQueryParameter("upfront", discountYearly)
            .appendQueryParameter("currency", currencySign)
            .appendQueryParameter("var", template)
            .appendQueryParameter("device", "android")
            .appendQueryParameter("eid", languageManager.getLangId().toString())
            .appendQueryParameter("trial_eligible", (if (trialEligibilityUseCase.isInactiveTrial(freeTrialPeriod)) "1" else "0"))

        // The builder is changed in place, so these appends and the conditional ones below reach
        // the final URL without reassignment.
        builder.appendQueryParameter("ticker", getTicker(instrumentId))
            .appendQueryParameter("product_hook", getProductHookName(productFeature))
        if (priceMonthly != null) {
            builder.appendQueryParameter("price_monthly", priceMonthly)
        }
        if (priceYearly != null) {
            builder.appendQueryParameter("price_yearly", priceYearly)
        }
        // Sends the period as a plain integer, for example a period of 7 gives trial=7.
        if (freeTrialPeriod != null) {
            builder.appendQueryParameter("trial", freeTrialPeriod.toString())
        }
        if (qAndA != null) {
            builder.appendQueryParameter("qanda", qAndA)
        }
        if (entityId != null) {
            builder.appendQueryParameter("entity_id", entityId)

        }
        // Parameters appear in the order they were appended.
        return builder.build().toString()
    }
}
