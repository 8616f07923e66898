/*
 * Produces the paywall model for the realtime-quotes feature: a header with a title icon, a single
 * pricing block, a feature list and an FAQ, with every text read by key from the string provider.
 * buildPaywall builds one PlanTexts, strips its second-CTA title and subtitle, and sets
 * planTextsSecond to null. The price block offers only the yearly plan, since monthPlan is null,
 * yet the monthly product is still passed to the yearly price formatter. The FAQ joins fourteen
 * fixed pairs with up to five pairs filtered by trial length. No state is kept between calls.
 */
package app.paywall2

import app.icons.IconSet
import app.monitoring.Result
import app.paywall3.FaqModel
import app.paywall3.Header
import app.paywall3.ListItem
import app.paywall3.MoreAboutModel
import app.paywall3.PlanTexts
import app.paywall3.ProLpModel
import app.subscription.pricing.YearlyPlanPriceFormatter
import com.quaterex.investing.services.subscription.model.ProProductsData
import common.experiments.StringResourceProvider
import welbevio.ProductFeature
import subscription.mapping.CurrencySymbolResolver
import subscription.usecase.TrialStatusChecker

/**
 * No SubscriptionPriceFormatter is injected here; the only price text comes from
 * defaultBlocksFactory.
 */
internal class RealtimeQuotesPaywallProvider(
    private val trialEligibilityUseCase: TrialStatusChecker,
    private val currencySymbolMapper: CurrencySymbolResolver,
    private val meta: StringResourceProvider,
    private val defaultBlocksFactory: YearlyPlanPriceFormatter,
) : PaywallProvider {

    override val key = ProductFeature.RTQ

    /**
     * The trial flag shapes only the price block; buildFaqSection works out its own trial number
     * from the yearly product and TrialStatusChecker.
     */
    override suspend fun buildPaywall(
        planData: ProProductsData,
        isAdFreeUser: Boolean,
        isTrialEligible: Boolean,
        instrumentId: Long?,
    ): ProLpModel {
        // ---------- header ----------
        val header = Header.ImageAndText(
            title = meta.getStringByKey("realtime_quotes"),
            titleIcon = IconSet.realtimeQuotesIcon,
            subtitle = meta.getStringByKey("bribevo_security_prices"),
        )

        // ---------- prices  ----------
        val custom = buildPaywallContent(planData, isAdFreeUser, isTrialEligible)
        // The second-CTA title and subtitle are discarded, and no second block exists to show
        // them, so computing them in buildPaywallContent has no visible effect here.
        val priceModel = custom
            .copy(title = null, subtitle = null)

        // ---------- “more about plan” ----------
        val moreAboutPlan = buildFeatureList()

        // ---------- FAQ ----------
        val faq = buildFaqSection(planData, isAdFreeUser)

        // planTextsSecond is null, so this paywall has exactly one pricing block.
        return ProLpModel(
            header = header,
            planTextsFirst = priceModel,
            planTextsSecond = null,
            moreAboutTexts = moreAboutPlan,
            faqTexts = faq
        )
    }

    // ---------------- PRIVATE HELPERS ----------------

    // SUBSCRIPTION PRICES
    private fun buildPaywallContent(
        planData: ProProductsData,
        isAdFreeUser: Boolean,
        isTrialEligible: Boolean,
    ): PlanTexts {
        // The monthly product is still selected, because buildYearlyPlanPrices takes it as an
        // argument, even though monthPlan is set to null below.
        val monthlyPlan = if (isAdFreeUser) planData.monthlyUpgradeSubscription else planData.monthlySubscription
        // Ad-free users are priced with the upgrade products, and the same flag picks both
        // products.
        val yearlyPlan = if (isAdFreeUser) planData.yearlyUpgradeSubscription else planData.yearlySubscription

        // Any non-Success result gives an empty symbol, so each %currency% in the yearly texts is
        // filled with nothing. The currency code always comes from the yearly product.
        val currency = (currencySymbolMapper.resolveSymbol(
            yearlyPlan.priceCurrencyCode
        ) as? Result.Success)?.value.orEmpty()

        // A null trial period turns into an empty string here, while buildFaqSection turns it into
        // 0; a period of 14 becomes "14".
        val freeTrialDays = yearlyPlan.freeTrialPeriod?.toString().orEmpty()

        // These are fetched once, because each one fills a placeholder in the footer template and
        // also stands alone as its own field.
        val privacyText = meta.getStringByKey("bribevo_lp_native_footer_text_privacy")
        val tosText = meta.getStringByKey("bribevo_lp_native_footer_text_tos")

        // assemble -----------------------------------------------------------

        return PlanTexts(
            start7DayFreeTrial = if (isTrialEligible) meta.getStringByKey("bribevo_lp_native_free_trial_title")
                .replace("%trialNum%", freeTrialDays) else null,
            privacyAndTerms = meta.getStringByKey("bribevo_lp_native_footer_text").replace(
                "%privacy%",
                privacyText
            ).replace("%terms%", tosText),
            privacyPolicy = privacyText,
            termsAndConditions = tosText,
            monthPlan = null,
            yearPlan = defaultBlocksFactory.buildYearlyPlanPrices(
                currency,
                monthlyPlan,
                yearlyPlan
            ),
            securePayment = meta.getStringByKey("bribevo_lp_native_secure_payment"),
            continueButton = if (isTrialEligible) {
                // The eligible button text is the filled trial title, the same string as
                // start7DayFreeTrial.
                meta.getStringByKey("bribevo_lp_native_free_trial_title")
                    .replace("%trialNum%", freeTrialDays)
            } else {
                // This branch applies no %trialNum% replacement.
                meta.getStringByKey("bribevo_lp_native_main_cta_button")
            },
            cancelAnytime = meta.getStringByKey("bribevo_lp_native_cancel_anytime"),
            restorePurchases = meta.getStringByKey("bribevo_lp_native_restore_purchases"),
            title = meta.getStringByKey("bribevo_lp_native_second_cta_title"),
            subtitle = if (isTrialEligible) meta.getStringByKey("bribevo_lp_native_second_cta_subtitle")
                .replace("%trialNum%", freeTrialDays) else null
        )
    }

    // FAQ

    private fun buildFaqSection(planData: ProProductsData, isAdFreeUser: Boolean): FaqModel {
        // The FAQ reads only the yearly product, chosen the same way as in buildPaywallContent.
        val plan = if (isAdFreeUser) planData.yearlyUpgradeSubscription else planData.yearlySubscription
        val freeTrialPeriod = plan.freeTrialPeriod
        // A non-null period counts only when isInactiveTrial returns true; every other case, null
        // included, falls back to 0. The null check after the call makes realFreeTrialPeriod a
        // non-null value.
        val realFreeTrialPeriod = if (trialEligibilityUseCase.isInactiveTrial(freeTrialPeriod) && freeTrialPeriod != null) {
            freeTrialPeriod
        } else {
            0
        }

        // Collects pairs for q1–q5 in index order, each question staying paired with its own
        // answer.
        val faqList = buildList {
            for (i in 1..5) {
                val question = meta.getStringByKey("bribevo_lp_native_faq_q$i")
                val answer = meta.getStringByKey("bribevo_lp_native_faq_a$i")
                // An answer that has no %trialNum% passes regardless of the period. An answer that
                // has one needs a period of 1 or more. For example, with 0 the pair is skipped,
                // and with 3 the answer shows "3".
                if ("%trialNum%" !in answer || realFreeTrialPeriod >= 1) {
                    val updatedAnswer = answer.replace("%trialNum%", realFreeTrialPeriod.toString())
                    add(question to updatedAnswer)
                }
            }
        }

        // The fixed pairs q6–q8 and q11–q21 (fourteen in all) come first and the filtered q1–q5
        // pairs follow, giving 14 to 19 entries; q9 and q10 are not used in this paywall.
        return FaqModel(faqTitle = meta.getStringByKey("bribevo_lp_native_faq_title"),
            faqList = listOf(
                meta.getStringByKey("bribevo_lp_native_faq_q6") to meta.getStringByKey("bribevo_lp_native_faq_a6"),
                meta.getStringByKey("bribevo_lp_native_faq_q7") to meta.getStringByKey("bribevo_lp_native_faq_a7"),
                meta.getStringByKey("bribevo_lp_native_faq_q8") to meta.getStringByKey("bribevo_lp_native_faq_a8"),
                meta.getStringByKey("bribevo_lp_native_faq_q11") to meta.getStringByKey("bribevo_lp_native_faq_a11"),
                meta.getStringByKey("bribevo_lp_native_faq_q12") to meta.getStringByKey("bribevo_lp_native_faq_a12"),
                meta.getStringByKey("bribevo_lp_native_faq_q13") to meta.getStringByKey("bribevo_lp_native_faq_a13"),
                meta.getStringByKey("bribevo_lp_native_faq_q14") to meta.getStringByKey("bribevo_lp_native_faq_a14"),
                meta.getStringByKey("bribevo_lp_native_faq_q15") to meta.getStringByKey("bribevo_lp_native_faq_a15"),
                meta.getStringByKey("bribevo_lp_native_faq_q16") to meta.getStringByKey("bribevo_lp_native_faq_a16"),
                meta.getStringByKey("bribevo_lp_native_faq_q17") to meta.getStringByKey("bribevo_lp_native_faq_a17"),
                meta.getStringByKey("bribevo_lp_native_faq_q18") to meta.getStringByKey("bribevo_lp_native_faq_a18"),
                meta.getStringByKey("bribevo_lp_native_faq_q19") to meta.getStringByKey("bribevo_lp_native_faq_a19"),
                meta.getStringByKey("bribevo_lp_native_faq_q20") to meta.getStringByKey("bribevo_lp_native_faq_a20"),
                meta.getStringByKey("bribevo_lp_native_faq_q21") to meta.getStringByKey("bribevo_lp_native_faq_a21"),
            ) + faqList
        )
    }

    // MORE ABOUT THE PLAN

    private fun buildFeatureList(): MoreAboutModel = MoreAboutModel(
        moreAboutPro = meta.getStringByKey("bribevo_lp_native_about_pro"),
        exclusiveFeaturesTitle = meta.getStringByKey("bribevo_lp_native_exclusive_features"),
        listItems = listOf(
            ListItem.Text(
                title = meta.getStringByKey("realtime_quotes"),
                items = listOf(
                    meta.getStringByKey("bribevo_lp_native_feature_snapshot"),
                    meta.getStringByKey("bribevo_lp_native_feature_decisions"),
                    meta.getStringByKey("bribevo_lp_native_feature_essential"),
                )
            ),
            ListItem.Text(title = meta.getStringByKey("bribevo_lp_native_feature_ad_free")),
            ListItem.Text(title = meta.getStringByKey("bribevo_lp_native_feature_fundamental_metrics")),
            ListItem.Text(title = meta.getStringByKey("bribevo_lp_native_feature_health_scores")),
            ListItem.Text(title = meta.getStringByKey("bribevo_lp_native_feature_fair_value")),
            ListItem.Text(title = meta.getStringByKey("bribevo_lp_native_feature_compare")),
            ListItem.Text(title = meta.getStringByKey("bribevo_lp_native_feature_cross_platform")),
            ListItem.Divider,
            ListItem.Text(
                title = meta.getStringByKey("bribevo_lp_native_essential_features"),
                items = listOf(
                    meta.getStringByKey("bribevo_lp_native_feature_news"),
                    meta.getStringByKey("bribevo_lp_native_feature_watchlists"),
                    meta.getStringByKey("bribevo_lp_native_feature_alerts")
                )
            )
        )
    )

}
