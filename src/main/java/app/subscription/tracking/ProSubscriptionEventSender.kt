/*
 * Builds subscription-screen analytics events and sends them through AnalyticsModule. Most public
 * track methods build a parameter map with buildEventParams, which fills screen, category and
 * custom-dimension fields and writes "none" for missing inputs. Some methods then merge
 * event-specific extras, and on equal keys the extras win. The landing-screen methods send a plain
 * screen_view and then a second load event through trackDuplicateScreenView, and trackPurchase
 * sends one parameter map under two event names. The class keeps no state between calls.
 */
package app.subscription.tracking

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics15.EventLabel
import app.analytics15.PlacementType
import app.analytics4.AnalyticsModule
import app.navigation9.Route2
import app.navigation9.ScreenPath
import com.quaterex.investing.services.subscription.model.BillingPeriod
import welbevio.ArticleBundle
import welbevio.EntryObject
import welbevio.MessageBundle
import welbevio.ProductFeature

class ProSubscriptionEventSender(
    private val analyticsModule: AnalyticsModule,
) {

    /**
     * Returns a fresh 13-entry map on each call, so callers can merge extras without touching
     * shared data. Null instrumentId and messageBundle fields become "none", and the template goes
     * through normalizeUiTemplate. Apart from the fixed strings, only the productFeature,
     * entryPoint and entryObject values reach the map as given.
     */
    private fun buildEventParams(
        eventAction: ActionType,
        eventEntryPoint: String,
        eventEntryObject: PlacementType,
        productFeature: ProductFeature,
        instrumentId: String?,
        messageBundle: MessageBundle?,
        uiTemplate: String?,
    ): MutableMap<String, Any> = mutableMapOf(
        AnalyticsParam.SCREEN_NAME.paramKey to ScreenPath.ClassScreenPath(Route2.SubscriptionRoute()).path,
        AnalyticsParam.ACTION.paramKey to eventAction.actionName,
        AnalyticsParam.CATEGORY.paramKey to "inv pro",
        AnalyticsParam.ENTRY_POINT.paramKey to eventEntryPoint,
        AnalyticsParam.SCREEN_TYPE.paramKey to "subscription",
        AnalyticsParam.PRODUCT_FEATURE.paramKey to productFeature.value,
        AnalyticsParam.INSTRUMENT_ID.paramKey to (instrumentId ?: "none"),
        AnalyticsParam.UI_TEMPLATE.paramKey to normalizeUiTemplate(uiTemplate),
        AnalyticsParam.OBJECT.paramKey to eventEntryObject.placementName,
        AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_4.paramKey to "subscription screen",
        AnalyticsParam.CUSTOM_DIMENSION_VALUE_4.paramKey to EventLabel.ONE.label,
        AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_5.paramKey to (messageBundle?.title ?: "none"),
        AnalyticsParam.CUSTOM_DIMENSION_VALUE_5.paramKey to (messageBundle?.id ?: "none"),
    )

    /**
     * The when has no else branch, so a new BillingPeriod constant stops compilation here until it
     * is mapped; toEventName has the same guard for plans.
     */
    private fun toBribeVoPlan(subscriptionType: BillingPeriod): BribeVoPlan = when (subscriptionType) {
        BillingPeriod.YEARLY -> BribeVoPlan.INV_PRO_YEARLY
        BillingPeriod.MONTHLY -> BribeVoPlan.INV_PRO_MONTHLY
    }

    private fun toEventName(productId: BribeVoPlan): String = when (productId) {
        BribeVoPlan.INV_PRO_MONTHLY -> "in_app_monthly_purchase_custom"
        BribeVoPlan.INV_PRO_YEARLY -> "in_app_yearly_purchase_custom"
    }

    /**
     * Null or empty becomes "none". Any other value passes through, blanks included, so "  " stays
     * "  ".
     */
    private fun normalizeUiTemplate(uiTemplate: String?): String = uiTemplate?.takeIf { it.isNotEmpty() } ?: "none"

    /**
     * Sends the in-app duplicate load event. The map allows a null UI template value, but both
     * landing callers pass a template that is already normalized, so it always arrives as a
     * string.
     */
    private fun trackDuplicateScreenView(
        entryPoint: String,
        eventObject: String?,
        screenName: ScreenPath.ClassScreenPath,
        uiTemplateValue: String?,
    ) {

        val paramsLoad = mapOf(
            AnalyticsParam.CATEGORY.paramKey to "in app duplicate event",
            AnalyticsParam.ACTION.paramKey to ActionType.LOAD.actionName,
            AnalyticsParam.OBJECT.paramKey to (eventObject ?: "none"),
            AnalyticsParam.SCREEN_TYPE.paramKey to "subscription",
            AnalyticsParam.ENTRY_POINT.paramKey to entryPoint,
            AnalyticsParam.SCREEN_NAME.paramKey to screenName.path,
            AnalyticsParam.UI_TEMPLATE.paramKey to uiTemplateValue,
        )

        analyticsModule.sendEvent("screen_view_inv_pro_subscription", paramsLoad)
    }

    fun trackPurchase(
        instrumentId: String?,
        messageBundle: MessageBundle?,
        productFeature: ProductFeature,
        entryPoint: String,
        entryObject: EntryObject?,
        planPeriod: String?,
        uiTemplate: String?,
        price: String,
        currency: String,
        productId: BillingPeriod,
        articleAnalyticsBundle: ArticleBundle?,
    ) {
        // plan is used only to pick the event name below; the PRODUCT_ID entry maps productId
        // again and gets the same plan.
        val plan = toBribeVoPlan(productId)

        // Adding a map to the MutableMap gives a new map in which right-hand entries win on equal
        // keys. Here the extras fill the product, plan, price, currency and purchase-type slots,
        // none of which the base map sets.
        val paramsPurchase = buildEventParams(
            eventAction = ActionType.PURCHASE,
            eventEntryPoint = entryPoint,
            eventEntryObject = PlacementType.fromEntryObject(entryObject),
            productFeature = productFeature,
            instrumentId = instrumentId,
            messageBundle = messageBundle,
            uiTemplate = uiTemplate,
        ) +
            mapOf(
                AnalyticsParam.PRODUCT_ID.paramKey to toBribeVoPlan(productId).value,
                AnalyticsParam.PLAN_TYPE.paramKey to (planPeriod ?: "none"),
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "price value",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to price,
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey to "price currency",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey to currency,
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_3.paramKey to "purchase type",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_3.paramKey to EventLabel.STORE.label,
            )

        // Both events carry the same parameters. The generic purchase event goes first, then the
        // per-period one, for example in_app_yearly_purchase_custom for BillingPeriod.YEARLY.
        analyticsModule.sendEvent("in_app_purchase_custom", paramsPurchase)
        analyticsModule.sendEvent(toEventName(plan), paramsPurchase)
    }

    fun trackBribeVoPurchase() {
        // Sent with no parameters. ProSubscriptionTracker.trackPurchase calls it just before
        // trackPurchase.
        analyticsModule.sendEvent("in_app_purchase_bribevo", emptyMap())
    }

    fun trackPrivacyPolicyButtonTap(
        instrumentId: String?,
        messageBundle: MessageBundle?,
        productFeature: ProductFeature,
        entryPoint: String,
        entryObject: EntryObject?,
        uiTemplate: String?,
        articleAnalyticsBundle: ArticleBundle?,
    ) {
        val params = buildEventParams(
            eventAction = ActionType.TAP,
            eventEntryPoint = entryPoint,
            eventEntryObject = PlacementType.fromEntryObject(entryObject),
            productFeature = productFeature,
            instrumentId = instrumentId,
            messageBundle = messageBundle,
            uiTemplate = uiTemplate,
        )

        analyticsModule.sendEvent("tap_on_privacy_policy_button", params)
    }

    fun trackLandingScreen(
        entryPoint: String,
        entryObject: EntryObject?,
        uiTemplate: String?,
    ) {
        val screenName = ScreenPath.ClassScreenPath(Route2.SubscriptionRoute())
        val template = normalizeUiTemplate(uiTemplate)
        // Unlike the medium variant, the object here is the placement name derived from the
        // EntryObject, and the entry point reaches both events unchanged.
        val eventObject = PlacementType.fromEntryObject(entryObject).placementName

        // The plain screen_view goes first, keyed by screen_key instead of AnalyticsParam keys,
        // and the duplicate load event follows.
        analyticsModule.sendEvent(
            "screen_view",
            mapOf(
                "screen_key" to "pro_landing_page",
                "entry_point" to entryPoint,
            ),
        )

        trackDuplicateScreenView(entryPoint, eventObject, screenName, template)
    }

    fun trackLandingScreenWithMedium(
        entryPoint: String,
        entryObject: String?,
        uiTemplate: String?,
        medium: String?,
    ) {
        val screenName = ScreenPath.ClassScreenPath(Route2.SubscriptionRoute())
        val template = normalizeUiTemplate(uiTemplate)
        // The medium replaces the entry point only in the duplicate event. With entryPoint
        // "banner" and medium "newsletter", screen_view reports "banner" and the load event
        // reports "newsletter".
        val entryPointValue = medium ?: entryPoint

        analyticsModule.sendEvent(
            "screen_view",
            mapOf(
                "screen_key" to "pro_landing_page",
                "entry_point" to entryPoint,
            ),
        )

        // entryObject is a raw string here. It is passed on as the event object and reported as
        // "none" when null.
        trackDuplicateScreenView(entryPointValue, entryObject, screenName, template)
    }

    fun trackPlanTap(
        instrumentId: String?,
        messageBundle: MessageBundle?,
        productFeature: ProductFeature,
        entryPoint: String,
        entryObject: EntryObject?,
        planPeriod: String?,
        uiTemplate: String?,
        price: String,
        currency: String,
        fairValue: String?,
        articleAnalyticsBundle: ArticleBundle?,
    ) {
        // The extras add plan type, put price and currency in dimensions 1 and 2, and put the fair
        // value, or "none", in dimension 3 under the "investing pro grade" label.
        val params = buildEventParams(
            eventAction = ActionType.TAP,
            eventEntryPoint = entryPoint,
            eventEntryObject = PlacementType.fromEntryObject(entryObject),
            productFeature = productFeature,
            instrumentId = instrumentId,
            messageBundle = messageBundle,
            uiTemplate = uiTemplate,
        ) +
            mapOf(
                AnalyticsParam.PLAN_TYPE.paramKey to (planPeriod ?: "none"),
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "price value",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to price,
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey to "price currency",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey to currency,
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_3.paramKey to "investing pro grade",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_3.paramKey to (fairValue ?: "none"),
            )

        analyticsModule.sendEvent("tap_on_inv_pro_plan_button", params)
    }

    fun trackTermsConditionsTap(
        instrumentId: String?,
        messageBundle: MessageBundle?,
        productFeature: ProductFeature,
        entryPoint: String,
        entryObject: EntryObject?,
        uiTemplate: String?,
        articleAnalyticsBundle: ArticleBundle?,
    ) {
        // Right-hand entries replace equal keys, so dimension 5 always ends as "none" here, even
        // when a message bundle gives buildEventParams a title and an id.
        val params = buildEventParams(
            eventAction = ActionType.TAP,
            eventEntryPoint = entryPoint,
            eventEntryObject = PlacementType.fromEntryObject(entryObject),
            productFeature = productFeature,
            instrumentId = instrumentId,
            messageBundle = messageBundle,
            uiTemplate = uiTemplate,
        ) +
            mapOf(
                AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_5.paramKey to "none",
                AnalyticsParam.CUSTOM_DIMENSION_VALUE_5.paramKey to "none",
            )

        analyticsModule.sendEvent("tap_on_terms_conditions_button", params)
    }
}
