/*
 * Builds the subscription landing-page URL by choosing a base path, substituting the edition code
 * and handing the result to the query-parameter builder. Ad-free users get the generic upgrade
 * page, and others get a page for the product feature. An active remote campaign overrides both;
 * otherwise remote-config variants take precedence over built-in defaults. Only buildLandingUrl is
 * public, and its path always goes through buildLocalizedUrl.
 */
package subscription.landing

import app.edition2.Language
import app.edition2.LanguageSettings
import app.pro.landings.ProLpUrlQueryParametersBuilder
import app.remoteconfig.RemoteConfigCampaign
import com.quaterex.investing.services.subscription.model.ProProductsData
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import welbevio.ProductFeature

class LandingUrlBuilder(
    private val languageManager: LanguageSettings,
    private val remoteConfigCampaign: RemoteConfigCampaign,
    private val remoteConfigRepository: SettingValueReader,
    private val queryParametersBuilder: ProLpUrlQueryParametersBuilder
) {

    /**
     * The campaign path beats the upgrade variant, and a null or empty variant falls back to the
     * built-in pro-upgrade path.
     */
    private fun buildDefaultUrl(): String =
        if (remoteConfigCampaign.isActive()) {
            "$PRO_LP_PREFIX/${remoteConfigCampaign.getPath()}"
        } else {
            getProUpgradeUrl().nonEmptyOrNull() ?: "$PRO_LP_PREFIX/pro-upgrade"
        }

    /**
     * When a campaign is active, the feature is ignored and the campaign's feature path is used.
     */
    private fun buildFeatureUrl(productFeature: ProductFeature?): String =
        if (remoteConfigCampaign.isActive()) {
            "$PRO_LP_PREFIX/${remoteConfigCampaign.getFeaturePath()}"
        } else {
            resolveFeatureUrl(productFeature)
        }

    private fun buildLocalizedUrl(isAdFreeUser: Boolean, productFeature: ProductFeature?): String {
        val localizedUrl = if (isAdFreeUser) {
            buildDefaultUrl()
        } else {
            buildFeatureUrl(productFeature)
        }

        // Every built-in default and campaign path starts with the prefix holding the $EDITION$
        // placeholder, so this step localizes them. A remote-config variant without the
        // placeholder stays unchanged. For example, with Brazilian Portuguese the default ideas
        // path gets br in place of the placeholder.
        return localizedUrl.replace("\$EDITION\$", getLanguageCode())
    }

    /**
     * Each listed feature reads its own remote-config variant and falls back to its own path; a
     * null feature and any other feature go to the pro-included page.
     */
    private fun resolveFeatureUrl(productFeature: ProductFeature?): String {
        return when (productFeature) {
            ProductFeature.WATCHLIST_IDEAS -> getGalroZaUrl().nonEmptyOrNull() ?: "$PRO_LP_PREFIX/ideas"
            ProductFeature.STREET_INSIDER -> getStreetInsiderUrl().nonEmptyOrNull() ?: "$PRO_LP_PREFIX/pro-street-insider"
            ProductFeature.FINANCIAL_HEALTH -> getTorlaDexUrl().nonEmptyOrNull() ?: "$PRO_LP_PREFIX/health"
            ProductFeature.PEER_COMPARE -> getGalvaLixUrl().nonEmptyOrNull() ?: "$PRO_LP_PREFIX/galvalix"
            ProductFeature.FAIR_VALUE -> getFairValueUrl().nonEmptyOrNull() ?: "$PRO_LP_PREFIX/fairvalue"
            else -> getProIncludedUrl().nonEmptyOrNull() ?: "$PRO_LP_PREFIX/pro-included"
        }
    }

    private fun getFairValueUrl(): String? {
        return remoteConfigRepository.getString(RemoteConfigKey.FAIR_VALUE_LP_URL_VARIANT)
    }

    private fun getTorlaDexUrl(): String? {
        return remoteConfigRepository.getString(RemoteConfigKey.FINANCIAL_HEALTH_LP_URL_VARIANT)
    }

    private fun getGalvaLixUrl(): String? {
        return remoteConfigRepository.getString(RemoteConfigKey.PEER_COMPARE_LP_URL_VARIANT)
    }

    private fun getProIncludedUrl(): String? {
        return remoteConfigRepository.getString(RemoteConfigKey.PRO_INCLUDED_LP_URL_VARIANT)
    }

    private fun getProUpgradeUrl(): String? {
        return remoteConfigRepository.getString(RemoteConfigKey.PRO_UPGRADE_LP_URL_VARIANT)
    }

    private fun getStreetInsiderUrl(): String? {
        return remoteConfigRepository.getString(RemoteConfigKey.STREET_INSIDER_LP_URL_VARIANT)
    }

    /**
     * Brazilian Portuguese is mapped to "br"; every other language uses its ISO code.
     */
    private fun getLanguageCode(): String {
        return if (languageManager.getLangId() == Language.PORTUGUESE_BRAZIL.langId) {
            "br"
        } else {
            languageManager.getLanguage().langIso
        }
    }

    private fun getGalroZaUrl() =
        remoteConfigRepository.getString(RemoteConfigKey.WATCHLIST_IDEAS_LP_URL_VARIANT)

    /**
     * Turns an empty string into null so the elvis defaults also cover empty remote-config values.
     */
    private fun String?.nonEmptyOrNull() = takeIf { !isNullOrEmpty() }

    suspend fun buildLandingUrl(
        proProductsData: ProProductsData,
        productFeature: ProductFeature?,
        isAdFreeUser: Boolean,
        qAndA: String?,
        instrumentId: Long?,
        entityId: String?,
    ): String {
        return queryParametersBuilder.buildUrl(
            baseUrl = buildLocalizedUrl(isAdFreeUser, productFeature),
            productsData = proProductsData,
            isAdFreeUser = isAdFreeUser,
            productFeature = productFeature,
            qAndA = qAndA,
            instrumentId = instrumentId,
            entityId = entityId
        )
    }

    companion object {
        /**
         * This prefix holds the placeholder that buildLocalizedUrl replaces.
         */
        private const val PRO_LP_PREFIX = "https://landing.example/\$EDITION\$"
    }
}
