/*
 * Builds the analytics events for the ad-free subscription flow and passes each one to
 * analyticsModule.sendEvent; the only state held is that module. The tap, leave-for-store and
 * purchase methods each build a flat string map that shares the same category, screen type, screen
 * name, screen class, entry point and plan keys, then add their own custom dimension pairs.
 * Nullable inputs are replaced with "none", so every key is always present. trackCustomPurchase
 * builds one map and may send it under two event names.
 */
package app.analytics.adfree

import app.analytics4.AnalyticsModule
import app.analytics15.AnalyticsParam
import app.navigation9.Route2 as Route

class AdFreeAnalytics(
    private val analyticsModule: AnalyticsModule,
) {
    /**
     * The variant is written twice: once inside the screen key and once as item_id. For example,
     * variant "b" gives screen_key "legacy_ads_free|variant:b" and item_id "b".
     */
    fun trackVariantView(variant: String) {
        analyticsModule.sendEvent(
            eventName = "screen_view",
            params =
                mapOf(
                    "screen_key" to "legacy_ads_free|variant:$variant",
                    "item_id" to variant,
                    "item_type" to "variant",
                ),
        )
    }

    /**
     * Carries no parameters, so this event cannot tell plans or entry points apart.
     */
    fun trackPurchaseStart() {
        analyticsModule.sendEvent(
            eventName = "in_app_purchase_adfree",
            params = emptyMap(),
        )
    }

    fun trackCustomPurchase(
        entryPoint: String?,
        planPeriod: String?,
        price: String,
        currency: String,
        productId: String,
    ) {
        // One map is built and passed to both sends below, so the plan-specific event and the
        // generic event always carry identical parameters.
        val parameters =
            buildMap<String, String> {
                put(AnalyticsParam.CATEGORY.paramKey, "ad free")
                put(AnalyticsParam.ACTION.paramKey, "purchase")
                put(AnalyticsParam.SCREEN_TYPE.paramKey, "subscription")
                // Screen name and screen class both hold the same route path, built twice from the
                // literal "ad-free-subscription". The other builders in this class do the same.
                put(AnalyticsParam.SCREEN_NAME.paramKey, Route.ScreenRoute("ad-free-subscription").path)
                put(AnalyticsParam.SCREEN_CLASS.paramKey, Route.ScreenRoute("ad-free-subscription").path)
                // Only entryPoint and planPeriod can be null here and fall back to "none". Price,
                // currency and productId are non-null parameters and go in unchanged.
                put(AnalyticsParam.ENTRY_POINT.paramKey, entryPoint ?: "none")
                put(AnalyticsParam.PLAN_TYPE.paramKey, planPeriod ?: "none")
                put(AnalyticsParam.PRODUCT_ID.paramKey, productId)
                put(AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey, "price value")
                put(AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey, price)
                put(AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey, "price currency")
                put(AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey, currency)
                put(AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_3.paramKey, "purchase type")
                put(AnalyticsParam.CUSTOM_DIMENSION_VALUE_3.paramKey, "store")
            }
        // Plan-specific purchase event, sent in addition to the generic one
        purchaseEventForPlan(planPeriod)?.let { eventName ->
            analyticsModule.sendEvent(eventName, parameters)
        }
        // The generic event is always sent, and it comes after any plan-specific one. For example,
        // planPeriod "yearly" sends in_app_yearly_purchase_custom and then in_app_purchase_custom.
        // A planPeriod of null or "weekly" sends only this event.
        analyticsModule.sendEvent("in_app_purchase_custom", parameters)
    }

    /**
     * Unlike the purchase event, this one has no price or product id, and currency is nullable,
     * defaulting to "none".
     */
    fun trackLeaveForStore(
        entryPoint: String?,
        planPeriod: String?,
        currency: String?,
    ) {
        analyticsModule.sendEvent(
            eventName = "leave_app_to_store_for_purchase",
            params =
                mapOf(
                    AnalyticsParam.CATEGORY.paramKey to "ad free",
                    AnalyticsParam.ACTION.paramKey to "leave the app",
                    AnalyticsParam.SCREEN_TYPE.paramKey to "subscription",
                    AnalyticsParam.SCREEN_NAME.paramKey to Route.ScreenRoute("ad-free-subscription").path,
                    AnalyticsParam.SCREEN_CLASS.paramKey to Route.ScreenRoute("ad-free-subscription").path,
                    AnalyticsParam.ENTRY_POINT.paramKey to (entryPoint ?: "none"),
                    AnalyticsParam.PLAN_TYPE.paramKey to (planPeriod ?: "none"),
                    AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "leave type",
                    AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to "store purchase",
                    AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey to "price currency",
                    AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey to (currency ?: "none"),
                ),
        )
    }

    /**
     * This is the only builder here that adds the OBJECT key, set to "screen". Price and currency
     * are nullable and each fall back to "none".
     */
    fun trackAdFreePlanTap(
        entryPoint: String?,
        planPeriod: String?,
        price: String?,
        currency: String?,
    ) {
        analyticsModule.sendEvent(
            eventName = "tap_on_ads_free_plan_button",
            params =
                buildMap<String, String> {
                    put(AnalyticsParam.CATEGORY.paramKey, "ad free")
                    put(AnalyticsParam.ACTION.paramKey, "tap")
                    put(AnalyticsParam.OBJECT.paramKey, "screen")
                    put(AnalyticsParam.SCREEN_TYPE.paramKey, "subscription")
                    put(AnalyticsParam.SCREEN_NAME.paramKey, Route.ScreenRoute("ad-free-subscription").path)
                    put(AnalyticsParam.SCREEN_CLASS.paramKey, Route.ScreenRoute("ad-free-subscription").path)
                    put(AnalyticsParam.ENTRY_POINT.paramKey, entryPoint ?: "none")
                    put(AnalyticsParam.PLAN_TYPE.paramKey, planPeriod ?: "none")
                    put(AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey, "price value")
                    put(AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey, price ?: "none")
                    put(AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey, "price currency")
                    put(AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey, currency ?: "none")
                },
        )
    }

    /**
     * The match is exact and case-sensitive, so "Monthly" or null returns null and suppresses the
     * extra event in trackCustomPurchase.
     */
    private fun purchaseEventForPlan(planPeriod: String?): String? {
        return when (planPeriod) {
            "monthly" -> "in_app_monthly_purchase_custom"
            "yearly" -> "in_app_yearly_purchase_custom"
            else -> null
        }
    }
}
