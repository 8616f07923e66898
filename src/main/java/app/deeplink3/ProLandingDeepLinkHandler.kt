package app.deeplink3

import android.net.Uri
import app.deeplinks.DeepLinkHandler
import app.edition2.LanguageSettings
import app.styles.ActivityProvider
import inappmessaging.InAppMessageDataRepository
import norrodor.ProFeatureListener
import welbevio.CampaignAnalyticsBundle
import welbevio.MessageBundle
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature

/**
 * Handles Pro deep-links and launches the Pro landing experience through the proper analytics and
 * navigation contracts.
 */
internal class ProLandingDeepLinkHandler(
    private val inAppMessageDataRepository: InAppMessageDataRepository,
    private val proLandingRouter: ProFeatureListener,
    private val activityProvider: ActivityProvider,
    private val languageManager: LanguageSettings,
) : DeepLinkHandler {

    /**
     * Builds campaign-related analytics extras from the incoming deep-link URI.
     */
    private fun buildAnalyticsParams(uri: Uri): CampaignAnalyticsBundle {
        val source = uri.getQueryParameter("analytics_source")
        val campaign = uri.getQueryParameter("analytics_campaign")
        val medium = uri.getQueryParameter("analytics_medium")
        val content = uri.getQueryParameter("analytics_content")
        val term = uri.getQueryParameter("analytics_term")

        return CampaignAnalyticsBundle(source, campaign, medium, content, term)
    }

    /**
     * Resolves the deep-link source label for analytics events.
     * A present but unknown medium always falls back to "deep_link".
     */
    private fun resolveSource(medium: String?, isInAppMessage: Boolean): String {
        // A present medium decides the source even when message data exists. It is matched
        // case-insensitively, so "Email" yields "email".
        if (medium != null) {
            return when (val normalizedMedium = medium.lowercase()) {
                "banner", "footer", "in_app_message", "tnb", "email", "interstitial" -> normalizedMedium
                else -> "deep_link"
            }
        }
        return if (isInAppMessage)
            "in_app_message"
        else
            "deep_link"
    }

    /**
     * Extracts campaign information attached to the deep-link when provided.
     */
    private fun parseDeepLinkInfo(uri: Uri): MessageBundle? {
        // The lookup is keyed by the full URI string. No stored data means no message bundle, and
        // the source then falls back to "deep_link".
        return inAppMessageDataRepository.getMessageData(uri.toString())?.let { messageData ->
            MessageBundle(messageData.campaignId, messageData.campaignName)
        }
    }

    /**
     * Converts the deep-link URI to a [NorroDorAnalyticsBundle] used to route Pro screens.
     */
    private fun buildDeepLinkRequest(uri: Uri): NorroDorAnalyticsBundle {
        // The message bundle is resolved first because whether it exists selects the source label.
        val messageBundle = parseDeepLinkInfo(uri)
        val campaignBundle = buildAnalyticsParams(uri)

        return NorroDorAnalyticsBundle(
            productFeature = parseFeature(uri),
            entryPoint = resolveSource(campaignBundle.medium, messageBundle != null),
            campaignBundle = campaignBundle,
            messageBundle = messageBundle,
        )
    }

    /**
     * Resolves the [ProductFeature] provided via the `feature` query parameter.
     */
    private fun parseFeature(uri: Uri): ProductFeature {
        val featureParam = uri.getQueryParameter("feature")
        // The match on parameterName is exact and case-sensitive. A missing or unmatched value
        // gives ProductFeature.NONE.
        return featureParam?.let { paramName ->
            ProductFeature.entries.find { it.parameterName == paramName }
        } ?: ProductFeature.NONE
    }

    override fun supports(uri: Uri): Boolean {
        // The match is exact and case-sensitive. A missing screen parameter makes this false.
        return uri.getQueryParameter("screen") == "pro_lp"
    }

    override fun handle(uri: Uri) {
        if (languageManager.isTrackingEnabled()) return

        // With no current activity the link is dropped and no request is built.
        activityProvider.activity?.let { activity ->
            proLandingRouter.onNorroDorOpened(
                activity,
                buildDeepLinkRequest(uri),
            )
        }
    }
}
