/*
 * Builds the landing page subscription summary from the store repository. execute first looks up
 * the user's active subscription products. It then fetches the offered products, whose ids come
 * from remote config or the built-in list, and maps each one to display fields: formatted prices,
 * a locale-specific currency symbol and a trial length.
 */
package app.landing.subscriptions

import app.edition2.LanguageSettings
import app.monitoring.Result
import app.subscription.gp.SubscriptionRepository
import app.subscription2.LandingPageSubscriptionInfoModel as SubscriptionInfo
import app.subscription2.LandingPageSubscriptionsInfoModel as SubscriptionSummary
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import java.util.Currency
import java.util.Locale

class FetchSubscriptionsInfoUseCase(
    private val gpSubscriptionRepository: SubscriptionRepository,
    private val languageManager: LanguageSettings,
    private val remoteConfigRepository: SettingValueReader
) {

    /**
     * Converts micros to a two-decimal string with a dot separator, so 4_990_000 becomes "4.99",
     * while zero gives "0" rather than "0.00".
     */
    private fun formatPrice(priceInMicros: Long): String {
        return if (priceInMicros == 0L) "0"
        else String.format(Locale.US, "%.2f", priceInMicros / 1_000_000f)
    }

    /**
     * Remote config holds a comma-separated id list; for example, "a, b" gives [a, b], and an
     * empty value falls back to productIds.
     */
    private fun loadProductIds(): List<String> {
        val subscriptionsProductIds =
            remoteConfigRepository.getString(RemoteConfigKey.LP_PRODUCT_IDS)
        return if (subscriptionsProductIds.isNotEmpty())
            subscriptionsProductIds.split(",").map { it.trim() }
        else productIds // fallback to default subKeys
    }

    private fun getCurrencySymbol(currencyCode: String): String {
        // Currency.getInstance throws for an unknown code, and that exception propagates out of
        // execute.
        val currency = Currency.getInstance(currencyCode)
        return currency.getSymbol(languageManager.getLocale()).orEmpty()
    }

    /**
     * A failed lookup of the active products only leaves hasActiveSubscription false, but a failed
     * lookup of the offered products yields Result.Failure. priceOfActiveSubscription is the first
     * active product's raw micros, and trialPeriod is 0 unless freeTrialPeriod is a plain integer
     * string.
     */
    suspend fun execute(): Result<SubscriptionSummary> {
        // Retrieve active subscription id(s)
        val activeSub = gpSubscriptionRepository.getActiveUserSubscription().firstOrNull()
        val activeProductData = activeSub?.let {
            (gpSubscriptionRepository.getSubscriptionInfoById(it.products) as? Result.Success)?.value
        }
        // Retrieve the list of subKeys provided externally
        return (gpSubscriptionRepository.getSubscriptionInfoById(loadProductIds()) as? Result.Success)
            ?.value?.let { products ->
                Result.Success(
                    SubscriptionSummary(
                        hasActiveSubscription = activeProductData != null,
                        priceOfActiveSubscription = activeProductData?.firstOrNull()?.priceAmountMicros,
                        productData = products.map { subscriptionProduct ->
                            SubscriptionInfo(
                                productId = subscriptionProduct.id,
                                pricePeriodType = subscriptionProduct.subscriptionPeriod,
                                regularPrice = formatPrice(subscriptionProduct.priceAmountMicros),
                                currentPrice = formatPrice(subscriptionProduct.introductoryPriceAmountMicros),
                                currencySymbol = getCurrencySymbol(subscriptionProduct.priceCurrencyCode),
                                trialPeriod =
                                    subscriptionProduct.freeTrialPeriod.toIntOrNull() ?: 0
                            )
                        }
                    )
                )
            } ?: Result.Failure(Exception("Failed to fetch subscriptions info"))
    }
}
