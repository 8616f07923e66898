/*
 * Assembles the paywall model for the key-statistics feature: a header with a top image, two
 * pricing blocks, a feature list and an FAQ, with every text read by key from the string provider.
 * buildPaywall calls buildPaywallContent twice with the same arguments and then trims each result
 * differently, so the two blocks differ only in which fields are nulled. Prices and trial texts
 * come from planData's monthly and yearly products, which switch to the upgrade products for
 * ad-free users. The class keeps no mutable state of its own, so each call builds a fresh model
 * from its arguments.
 */
package app.paywall2

import app.icons.IconSet
import app.monitoring.Result
import app.paywall3.FaqModel
import app.paywall3.Header
import app.paywall3.ListItem
import app.paywall3.MoreAboutModel
import app.paywall3.PlanPriceTexts
import app.paywall3.PlanTexts
import app.paywall3.ProLpModel
import app.subscription.pricing.YearlyPlanPriceFormatter
import com.quaterex.investing.services.subscription.model.GooglePlayProduct
import com.quaterex.investing.services.subscription.model.ProProductsData
import common.experiments.StringResourceProvider
import welbevio.ProductFeature
import subscription.SubscriptionPriceFormatter
import subscription.mapping.CurrencySymbolResolver
import subscription.usecase.TrialStatusChecker

/**
 * priceFormatter is read only by buildMonthlyOption, which fills the monthly plan that the
 * realtime-quotes provider leaves null.
 */
internal class KeyStatisticsPaywallProvider(
    private val trialEligibilityUseCase: TrialStatusChecker,
    private val currencySymbolMapper: CurrencySymbolResolver,
    private val priceFormatter: SubscriptionPriceFormatter,
    private val meta: StringResourceProvider,
    private val defaultBlocksFactory: YearlyPlanPriceFormatter,
) : PaywallProvider {

    override val key = ProductFeature.KEY_STATISTIC

    /**
     * isTrialEligible affects only the price blocks; the FAQ takes its trial number from the
     * yearly product and the trial checker instead.
     */
    override suspend fun buildPaywall(
        planData: ProProductsData,
        isAdFreeUser: Boolean,
        isTrialEligible: Boolean,
        instrumentId: Long?,
    ): ProLpModel {
        // ---------- header ----------
        val header = Header.ImageAndText(
            topImage = IconSet.keyStatisticsImage,
            title = meta.getStringByKey("advanced_data_point"),
            subtitle = meta.getStringByKey("get_advanced_key_statistics"),
        )

        // ---------- prices  ----------
        val custom = buildPaywallContent(planData, isAdFreeUser, isTrialEligible)
        // The inputs are the same as for custom, so both raw blocks are equal before trimming, and
        // only the copy calls below make them differ.
        val custom2 = buildPaywallContent(planData, isAdFreeUser, isTrialEligible)
        // The first block drops the second-CTA title and subtitle, but keeps the free-trial line
        // when the user is eligible.
        val priceModel = custom
            .copy(title = null, subtitle = null)
        // The second block keeps the title and subtitle and drops the trial line. For a user who
        // is not eligible, the trial line and the subtitle are already null, so this block then
        // differs from the first only by its title.
        val priceModel2 = custom2
            .copy(start7DayFreeTrial = null)

        // ---------- “more about plan” ----------
        val moreAboutPlan = buildFeatureList()

        // ---------- FAQ ----------
        val faq = buildFaqSection(planData, isAdFreeUser)

        return ProLpModel(
            header = header,
            planTextsFirst = priceModel,
            planTextsSecond = priceModel2,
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
        // Monthly and yearly are chosen by the same flag, so both lines always come from one pair:
        // either the regular products or the upgrade products.
        val monthlyPlan = if (isAdFreeUser) planData.monthlyUpgradeSubscription else planData.monthlySubscription
        val yearlyPlan = if (isAdFreeUser) planData.yearlyUpgradeSubscription else planData.yearlySubscription

        // Only a Result.Success yields a symbol; any other result becomes an empty string, so
        // every %currency% below is replaced with nothing. The yearly product's currency code is
        // also used for the monthly line.
        val currency = (currencySymbolMapper.resolveSymbol(
            yearlyPlan.priceCurrencyCode
        ) as? Result.Success)?.value.orEmpty()

        // A null trial period becomes an empty string, not "0", and a period of 7 becomes "7".
        // This value does not go through isInactiveTrial, unlike the one in buildFaqSection.
        val freeTrialDays = yearlyPlan.freeTrialPeriod?.toString().orEmpty()

        // These texts are read once and used twice: inside the combined footer and as standalone
        // fields.
        val privacyText = meta.getStringByKey("bribevo_lp_native_footer_text_privacy")
        val tosText = meta.getStringByKey("bribevo_lp_native_footer_text_tos")

        // assemble -----------------------------------------------------------

        return PlanTexts(
            start7DayFreeTrial = if (isTrialEligible) meta.getStringByKey("bribevo_lp_native_free_trial_title")
                .replace("%trialNum%", freeTrialDays)  else null,
            privacyAndTerms = meta.getStringByKey("bribevo_lp_native_footer_text").replace(
                "%privacy%",
                privacyText
            ).replace("%terms%", tosText),
            privacyPolicy = privacyText,
            termsAndConditions = tosText,
            monthPlan = buildMonthlyOption(currency, monthlyPlan),
            yearPlan = defaultBlocksFactory.buildYearlyPlanPrices(
                currency,
                monthlyPlan,
                yearlyPlan
            ),
            securePayment = meta.getStringByKey("bribevo_lp_native_secure_payment"),
            continueButton = if (isTrialEligible) {
                // When the user is eligible, the button shows the same filled trial title as
                // start7DayFreeTrial.
                meta.getStringByKey("bribevo_lp_native_free_trial_title")
                    .replace("%trialNum%", freeTrialDays)
            } else {
                meta.getStringByKey("bribevo_lp_native_main_cta_button")
            },
            cancelAnytime = meta.getStringByKey("bribevo_lp_native_cancel_anytime"),
            restorePurchases = meta.getStringByKey("bribevo_lp_native_restore_purchases"),
            title = meta.getStringByKey("bribevo_lp_native_second_cta_title"),
            subtitle = if (isTrialEligible) meta.getStringByKey("bribevo_lp_native_second_cta_subtitle")
                .replace("%trialNum%", freeTrialDays)  else null
        )
    }

    /**
     * The price line and the comparison line both format the monthly plan; only the comparison
     * line passes monthPerYear.
     */
    private fun buildMonthlyOption(
        currency: String,
        monthlyPlan: GooglePlayProduct
    ): PlanPriceTexts = PlanPriceTexts(
        price = meta.getStringByKey("bribevo_lp_native_price_template_month")
            .replace("%currency%", currency)
            .replace("%price%", priceFormatter.getPriceText(monthlyPlan)),
        perPeriodPrice = meta.getStringByKey("bribevo_lp_native_price_comparison_template_monthly")
            .replace("%currency%", currency)
            .replace("%price%", priceFormatter.getPriceText(monthlyPlan, monthPerYear = true)),
        billingPeriod = meta.getStringByKey("bribevo_lp_native_month_billing_interval"),
    )

    // FAQ

    private fun buildFaqSection(planData: ProProductsData, isAdFreeUser: Boolean): FaqModel {
        // Only the yearly product matters to the FAQ, and it is chosen by the same ad-free rule as
        // the price block.
        val plan = if (isAdFreeUser) planData.yearlyUpgradeSubscription else planData.yearlySubscription
        val freeTrialPeriod = plan.freeTrialPeriod
        // The period counts only when isInactiveTrial returns true and the period is non-null;
        // otherwise it is 0. The null check comes after the call, so isInactiveTrial must accept a
        // null period. The check also smart-casts the result to a non-null value.
        val realFreeTrialPeriod = if (trialEligibilityUseCase.isInactiveTrial(freeTrialPeriod) && freeTrialPeriod != null) {
            freeTrialPeriod
        } else {
            0
        }

        // Builds the conditional pairs from keys q1–q5 and a1–a5, in index order.
        val faqList = buildList {
            for (i in 1..5) {
                val question = meta.getStringByKey("bribevo_lp_native_faq_q$i")
                val answer = meta.getStringByKey("bribevo_lp_native_faq_a$i")
                // An answer without %trialNum% is always kept. An answer that has one is kept,
                // together with its question, only when the period is at least 1. For example,
                // with a period of 0 such a pair is dropped; with 7 it is kept and shows "7". A
                // negative period also drops it.
                if ("%trialNum%" !in answer || realFreeTrialPeriod >= 1) {
                    val updatedAnswer = answer.replace("%trialNum%", realFreeTrialPeriod.toString())
                    add(question to updatedAnswer)
                }
            }
        }

        // The fixed pairs q9, q10 and q11 always come first, followed by zero to five filtered
        // pairs, so the list holds 3 to 8 entries.
        return FaqModel(faqTitle = meta.getStringByKey("bribevo_lp_native_faq_title"),
            faqList = listOf(
                meta.getStringByKey("bribevo_lp_native_faq_q9") to meta.getStringByKey("bribevo_lp_native_faq_a9"),
                meta.getStringByKey("bribevo_lp_native_faq_q10") to meta.getStringByKey("bribevo_lp_native_faq_a10"),
                meta.getStringByKey("bribevo_lp_native_faq_q11") to meta.getStringByKey("bribevo_lp_native_faq_a11")
            ) + faqList
        )
    }

    // MORE ABOUT THE PLAN

    private fun buildFeatureList(): MoreAboutModel = MoreAboutModel(
        moreAboutPro = meta.getStringByKey("bribevo_lp_native_about_pro"),
        exclusiveFeaturesTitle = meta.getStringByKey("bribevo_lp_native_exclusive_features"),
        listItems = listOf(
            ListItem.Text(
                title = meta.getStringByKey("key_statistics"),
                items = listOf(
                    meta.getStringByKey("access_financial_info"),
                    meta.getStringByKey("make_informed_decisions"),
                    meta.getStringByKey("investors_better_decisions")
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
