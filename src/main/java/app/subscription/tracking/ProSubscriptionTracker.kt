/*
 * Turns an optional NorroDorAnalyticsBundle, plus a billing period where needed, into calls on
 * ProSubscriptionEventSender, filling missing bundle fields with defaults such as
 * ProductFeature.NONE and "none". The UI template comes from LandingPageTemplateProvider for the
 * bundle's product feature. Plan period, price and currency come from BillingAnalyticsUtil, after
 * BillingPeriod is converted to SubscriptionType by constant name. Price and currency also read
 * the mutable subscriptionInfo, so those calls get whatever it holds at call time, null if it was
 * never set.
 */
package app.subscription.tracking

import com.quaterex.investing.services.subscription.model.BillingPeriod
import com.quaterex.investing.services.subscription.model.ProProductsData
import app.subscription.SubscriptionType
import welbevio.EntryObject
import welbevio.FairValueAction
import welbevio.NorroDorAnalyticsBundle
import welbevio.ProductFeature
import subscription.usecase.LandingPageTemplateProvider

class ProSubscriptionTracker(
    private val analyticsUtil: BillingAnalyticsUtil,
    private val uiTemplateProvider: LandingPageTemplateProvider,
    private val proSubscriptionScreenEventSender: ProSubscriptionEventSender,
) {

    /**
     * Read on every price and currency lookup, not captured once; null is passed to
     * BillingAnalyticsUtil as it is.
     */
    var subscriptionInfo: ProProductsData? = null

    /**
     * Builds the model from the same bundle defaults the track methods use but sends nothing; the
     * article bundle is always null.
     */
    fun buildLeaveAppModel(
        productId: BillingPeriod,
        analyticsBundle: NorroDorAnalyticsBundle?,
    ): LeaveAppForPlayStoreAnalyticsModel {

        return LeaveAppForPlayStoreAnalyticsModel(
            entityId = analyticsBundle?.entityId,
            messageBundle = analyticsBundle?.messageBundle,
            productFeature = analyticsBundle?.productFeature ?: ProductFeature.NONE,
            entryPoint = analyticsBundle?.entryPoint ?: "none",
            entryObject = analyticsBundle?.entryObject,
            planPeriod = analyticsUtil.getPlanPeriod(productId.toSubscriptionType()),
            uiTemplate = uiTemplateProvider.getTemplate(analyticsBundle?.productFeature),
            articleAnalyticsBundle = null,
        )
    }

    fun trackTap(
        analyticsBundle: NorroDorAnalyticsBundle?,
    ) {
        val uiTemplate = uiTemplateProvider.getTemplate(analyticsBundle?.productFeature)
        // Falls back from the bundle's entry point to its product feature value, then to
        // upper-case "NONE", while the other methods default to lower-case "none". A null bundle
        // gives "NONE" and takes the else branch.
        val entryPoint = analyticsBundle?.entryPoint ?: analyticsBundle?.productFeature?.value ?: "NONE"

        when (entryPoint) {
            // Campaign entry points report the campaign medium instead of the entry point
            "deep_link",
            "banner",
            "footer",
            "in_app_message",
            "bottom_drawer_banner",
            "tnb",
            "email",
            "interstitial",
            "push_notification" -> proSubscriptionScreenEventSender.trackLandingScreenWithMedium(
                entryObject = analyticsBundle?.campaignBundle?.content,
                uiTemplate = uiTemplate,
                medium = analyticsBundle?.campaignBundle?.medium,
                entryPoint = entryPoint,
            )

            else -> {
                // The else branch of this if covers the elvis as well. So the view-all entry point
                // always reports CTA, and any other entry point reports the bundle's entryObject,
                // or SCREEN when that is null. The check reads the raw bundle entry point, so an
                // entry point taken from the product feature never matches it.
                proSubscriptionScreenEventSender.trackLandingScreen(
                    entryPoint = entryPoint,
                    entryObject = if (analyticsBundle?.entryPoint == "search_explore_watchlist_ideas_view_all") EntryObject.CTA else analyticsBundle?.entryObject
                        ?: EntryObject.SCREEN,
                    uiTemplate = uiTemplate,
                )
            }
        }
    }

    fun trackPurchase(
        analyticsBundle: NorroDorAnalyticsBundle?,
        subscriptionType: BillingPeriod,
    ) {
        // The parameterless purchase event goes out before the two detailed purchase events, so
        // one purchase gives three events in that order.
        proSubscriptionScreenEventSender.trackBribeVoPurchase()
        proSubscriptionScreenEventSender.trackPurchase(
            instrumentId = analyticsBundle?.entityId,
            messageBundle = analyticsBundle?.messageBundle,
            productFeature = analyticsBundle?.productFeature ?: ProductFeature.NONE,
            entryPoint = analyticsBundle?.entryPoint ?: "none",
            entryObject = analyticsBundle?.entryObject,
            planPeriod = analyticsUtil.getPlanPeriod(subscriptionType.toSubscriptionType()),
            uiTemplate = uiTemplateProvider.getTemplate(analyticsBundle?.productFeature),
            price = analyticsUtil.getPriceString(subscriptionType.toSubscriptionType(), subscriptionInfo),
            currency = analyticsUtil.getCurrencyCode(subscriptionType.toSubscriptionType(), subscriptionInfo),
            productId = subscriptionType,
            articleAnalyticsBundle = null,
        )
    }

    fun trackPrivacyPolicyTap(
        analyticsBundle: NorroDorAnalyticsBundle?,
    ) {
        proSubscriptionScreenEventSender.trackPrivacyPolicyButtonTap(
            instrumentId = analyticsBundle?.entityId,
            messageBundle = analyticsBundle?.messageBundle,
            productFeature = analyticsBundle?.productFeature ?: ProductFeature.NONE,
            entryPoint = analyticsBundle?.entryPoint ?: "none",
            entryObject = analyticsBundle?.entryObject,
            uiTemplate = uiTemplateProvider.getTemplate(analyticsBundle?.productFeature),
            articleAnalyticsBundle = null,
        )
    }

    fun trackPlanTap(
        analyticsBundle: NorroDorAnalyticsBundle?,
        subscriptionType: BillingPeriod,
    ) {
        val entryPoint = analyticsBundle?.entryPoint ?: "none"
        // Only the "inv_pro" entry point gets the unlock fair-value action. Every other entry
        // point sends null, which the sender reports as "none".
        val fairValue = if (entryPoint == "inv_pro") FairValueAction.UNLOCK_VALUE.value else null
        // Here a missing entryObject defaults to SCREEN, while the privacy, terms and purchase
        // calls pass null on to PlacementType.fromEntryObject.
        proSubscriptionScreenEventSender.trackPlanTap(
            instrumentId = analyticsBundle?.entityId,
            messageBundle = analyticsBundle?.messageBundle,
            productFeature = analyticsBundle?.productFeature ?: ProductFeature.NONE,
            entryPoint = entryPoint,
            entryObject = analyticsBundle?.entryObject ?: EntryObject.SCREEN,
            planPeriod = analyticsUtil.getPlanPeriod(subscriptionType.toSubscriptionType()),
            uiTemplate = uiTemplateProvider.getTemplate(analyticsBundle?.productFeature),
            price = analyticsUtil.getPriceString(subscriptionType.toSubscriptionType(), subscriptionInfo),
            currency = analyticsUtil.getCurrencyCode(subscriptionType.toSubscriptionType(), subscriptionInfo),
            fairValue = fairValue,
            articleAnalyticsBundle = null,
        )
    }

    fun trackTermsTap(
        analyticsBundle: NorroDorAnalyticsBundle?,
    ) {
        proSubscriptionScreenEventSender.trackTermsConditionsTap(
            instrumentId = analyticsBundle?.entityId,
            messageBundle = analyticsBundle?.messageBundle,
            productFeature = analyticsBundle?.productFeature ?: ProductFeature.NONE,
            entryPoint = analyticsBundle?.entryPoint ?: "none",
            entryObject = analyticsBundle?.entryObject,
            uiTemplate = uiTemplateProvider.getTemplate(analyticsBundle?.productFeature),
            articleAnalyticsBundle = null,
        )
    }
}

/** The analytics util reads plans as SubscriptionType; BillingPeriod's constants carry the same names. */
private fun BillingPeriod.toSubscriptionType(): SubscriptionType = SubscriptionType.valueOf(name)
