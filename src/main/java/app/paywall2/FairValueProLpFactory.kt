/*
 * Builds the content model for a fair value subscription landing page from product pricing,
 * localized strings looked up by key, and, when an id is given, an instrument name. buildPaywall
 * is the entry point: it resolves the slider header, then builds two plan-text blocks from the
 * same createLandingContent result with different fields overridden, and adds a feature list and
 * an FAQ. Templates are filled by plain text replacement of placeholders such as %currency%,
 * %price%, %trialNum% and %ticker%. The isAdFreeUser flag picks the upgrade products over the
 * regular ones in every section. Only the slider title lookup suspends, and the class holds no
 * mutable state.
 */
package app.paywall2

import app.monitoring.Result
import app.paywall3.FaqModel
import app.paywall3.Header
import app.paywall3.ListItem
import app.paywall3.MoreAboutModel
import app.paywall3.PlanPriceTexts
import app.paywall3.PlanTexts
import app.paywall3.ProLpModel
import app.paywall3.SliderTexts
import app.icons.IconSet
import app.subscription.pricing.YearlyPlanPriceFormatter
import com.quaterex.investing.services.subscription.model.GooglePlayProduct
import com.quaterex.investing.services.subscription.model.ProProductsData
import common.experiments.StringResourceProvider
import instrument.repository.InstrumentInfoRepository
import welbevio.ProductFeature
import subscription.SubscriptionPriceFormatter
import subscription.mapping.CurrencySymbolResolver
import subscription.usecase.TrialStatusChecker

class FairValueProLpFactory(
    private val trialEligibilityUseCase: TrialStatusChecker,
    private val currencySymbolMapper: CurrencySymbolResolver,
    private val instrumentInfoRepository: InstrumentInfoRepository,
    private val priceFormatter: SubscriptionPriceFormatter,
    private val meta: StringResourceProvider,
    private val defaultBlocksFactory: YearlyPlanPriceFormatter
) : PaywallProvider {

    /**
     * Identifies the feature this provider builds a paywall for.
     */
    override val key: ProductFeature = ProductFeature.FAIR_VALUE

    /**
     * The currency passed in is already resolved by createLandingContent, either a symbol or the
     * raw currency code. Both price texts format the same monthly product, and the comparison text
     * asks the formatter for its monthPerYear variant.
     */
    private fun createMonthlyPriceInfo(currency: String, monthlyPlan: GooglePlayProduct): PlanPriceTexts =
            PlanPriceTexts(
                    price = meta.getStringByKey("bribevo_lp_native_price_template_month")
                            .replace("%currency%", currency)
                            .replace("%price%", priceFormatter.getPriceText(monthlyPlan)),
                    perPeriodPrice = meta.getStringByKey("bribevo_lp_native_price_comparison_template_monthly")
                            .replace("%currency%", currency)
                            .replace("%price%", priceFormatter.getPriceText(monthlyPlan, monthPerYear = true)),
                    billingPeriod = meta.getStringByKey("bribevo_lp_native_month_billing_interval")
            )

    /**
     * A null id gives the general title without touching the repository. Otherwise the instrument
     * name fills %ticker%; for example, a name of "XYZ" gives the specific template with "XYZ" in
     * place. A null or empty name also falls back to the general title.
     */
    private suspend fun getFairValueSliderTitle(instrumentId: Long?): String {
        val fallbackTitle = meta.getStringByKey("bribevo_lp_native_fair_value_title_general")
        return when (instrumentId) {
            null -> fallbackTitle
            else -> instrumentInfoRepository.getInstrumentNameOrEmpty(instrumentId)?.takeIf { it.isNotEmpty() }?.let {
                meta.getStringByKey("bribevo_lp_native_fair_value_title")
                        .replace("%ticker%", it)
            } ?: fallbackTitle
        }
    }

    private fun createFaqSection(planData: ProProductsData, isAdFreeUser: Boolean): FaqModel {
        // Uses the same ad-free choice of yearly product as createLandingContent, so the trial
        // length quoted matches the plan that is shown.
        val planToShow = if (isAdFreeUser) planData.yearlyUpgradeSubscription else planData.yearlySubscription
        // The trial length is kept only when isInactiveTrial accepts the period; a rejected or
        // null period gives 0. For example, a period of 7 that passes the check gives 7.
        val trialDuration: Int = if (trialEligibilityUseCase.isInactiveTrial(planToShow.freeTrialPeriod)) planToShow.freeTrialPeriod ?: 0 else 0
        val sectionTitle = meta.getStringByKey("bribevo_lp_native_faq_title")
        // Reads a fixed five question and answer key pairs. The early return drops the whole pair,
        // not just the answer, so if trialDuration is 0 and answer 3 contains %trialNum%, only
        // four items remain. Answers without the placeholder are kept as they are.
        val faqItems = (1..5).mapNotNull { index ->
            val question = meta.getStringByKey("bribevo_lp_native_faq_q$index")
            val answerTemplate = meta.getStringByKey("bribevo_lp_native_faq_a$index")

            // Answers that mention the trial length are dropped when there is no trial
            Pair(
                    first = question,
                    second = answerTemplate
                            .takeUnless { it.contains("%trialNum%") && trialDuration < 1 }
                            ?.replace("%trialNum%", trialDuration.toString()) ?: return@mapNotNull null
            )
        }
        // Items stay in key order, 1 to 5, minus any pairs that were dropped.
        return FaqModel(sectionTitle, faqItems)
    }

    private fun createFeatureList(): MoreAboutModel {
        val sectionTitle = meta.getStringByKey("bribevo_lp_native_about_pro")
        val subtitle = meta.getStringByKey("bribevo_lp_native_exclusive_features")
        // The list order is what the page shows: six exclusive features, a divider, then one
        // grouped item whose title heads three essential features.
        val exclusiveFeatures = listOf(
                ListItem.Text(meta.getStringByKey("bribevo_lp_native_feature_ad_free")),
                ListItem.Text(meta.getStringByKey("bribevo_lp_native_feature_fundamental_metrics")),
                ListItem.Text(meta.getStringByKey("bribevo_lp_native_feature_health_scores")),
                ListItem.Text(meta.getStringByKey("bribevo_lp_native_feature_fair_value")),
                ListItem.Text(meta.getStringByKey("bribevo_lp_native_feature_compare")),
                ListItem.Text(meta.getStringByKey("bribevo_lp_native_feature_cross_platform")),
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
        return MoreAboutModel(sectionTitle, subtitle, exclusiveFeatures)
    }

    private fun createLandingContent(
            planData: ProProductsData,
            isAdFreeUser: Boolean,
            isTrialEligible: Boolean
    ): PlanTexts {
        // Upgrade products are used for ad-free users, for both the monthly and the yearly plan,
        // so the two price blocks compare matching products.
        val monthlyPlan = if (isAdFreeUser) planData.monthlyUpgradeSubscription else planData.monthlySubscription
        val yearlyPlan = if (isAdFreeUser) planData.yearlyUpgradeSubscription else planData.yearlySubscription
        // The currency is resolved from the yearly product's code and reused for the monthly block
        // too. On failure the raw code is shown, so "EUR" would appear as the code itself rather
        // than a symbol.
        val currency = when (val symbolResult = currencySymbolMapper.resolveSymbol(yearlyPlan.priceCurrencyCode)) {
            is Result.Success -> symbolResult.value
            is Result.Failure -> yearlyPlan.priceCurrencyCode
        }
        // This reads the yearly product's trial period directly, without the isInactiveTrial check
        // used by the FAQ. A null period becomes an empty string, so %trialNum% is replaced with
        // nothing.
        val trialNum = yearlyPlan.freeTrialPeriod?.toString().orEmpty()
        // The privacy and terms texts are read once and used twice: inside the combined footer
        // template and as their own fields.
        val privacy = meta.getStringByKey("bribevo_lp_native_footer_text_privacy")
        val terms = meta.getStringByKey("bribevo_lp_native_footer_text_tos")

        // Without trial eligibility, start7DayFreeTrial and subtitle are null and the continue button
        // falls back to the main call-to-action text.
        return PlanTexts(
                start7DayFreeTrial = meta.getStringByKey("bribevo_lp_native_free_trial_title")
                        .replace("%trialNum%", trialNum)
                        .takeIf { isTrialEligible },
                privacyAndTerms = meta.getStringByKey("bribevo_lp_native_footer_text")
                        .replace("%privacy%", privacy)
                        .replace("%terms%", terms),
                privacyPolicy = privacy,
                termsAndConditions = terms,
                monthPlan = createMonthlyPriceInfo(currency, monthlyPlan),
                yearPlan = defaultBlocksFactory.buildYearlyPlanPrices(currency, monthlyPlan, yearlyPlan),
                securePayment = meta.getStringByKey("bribevo_lp_native_secure_payment"),
                continueButton = if (isTrialEligible) meta.getStringByKey("bribevo_lp_native_free_trial_title")
                        .replace("%trialNum%", trialNum)
                        else meta.getStringByKey("bribevo_lp_native_main_cta_button"),
                cancelAnytime = meta.getStringByKey("bribevo_lp_native_cancel_anytime"),
                restorePurchases = meta.getStringByKey("bribevo_lp_native_restore_purchases"),
                title = meta.getStringByKey("bribevo_lp_native_second_cta_title"),
                subtitle = meta.getStringByKey("bribevo_lp_native_second_cta_subtitle")
                        .replace("%trialNum%", trialNum).takeIf { isTrialEligible }
        )
    }

    /**
     * Six slides in a fixed order; only the first depends on instrumentId, and it is the only one
     * that suspends.
     */
    private suspend fun provideSliders(instrumentId: Long?): List<SliderTexts> =
            listOf(
                    SliderTexts(
                            title = getFairValueSliderTitle(instrumentId),
                            subtitle = meta.getStringByKey("bribevo_lp_native_fair_value_description"),
                            image = IconSet.fairValueImage
                    ),
                    SliderTexts(
                            title = meta.getStringByKey("bribevo_lp_native_key_ideas_title"),
                            subtitle = meta.getStringByKey("bribevo_lp_native_key_ideas_description"),
                            image = IconSet.keyIdeasImage
                    ),
                    SliderTexts(
                            title = meta.getStringByKey("bribevo_lp_native_fin_health_title"),
                            subtitle = meta.getStringByKey("bribevo_lp_native_fin_health_description"),
                            image = IconSet.finHealthImage
                    ),
                    SliderTexts(
                            title = meta.getStringByKey("bribevo_lp_native_key_compare_title"),
                            subtitle = meta.getStringByKey("bribevo_lp_native_key_compare_description"),
                            image = IconSet.compareImage
                    ),
                    SliderTexts(
                            title = meta.getStringByKey("bribevo_lp_native_analyst_news_title"),
                            subtitle = meta.getStringByKey("bribevo_lp_native_analyst_news_description"),
                            image = IconSet.analystNewsImage
                    ),
                    SliderTexts(
                            title = meta.getStringByKey("bribevo_lp_native_ad_free_title"),
                            subtitle = meta.getStringByKey("bribevo_lp_native_ad_free_description"),
                            image = IconSet.adFreeImage
                    )
            )

    /**
     * createLandingContent is called twice with the same inputs, so both blocks share prices,
     * currency and footer texts. The first block always gets the main call-to-action button and no
     * title or subtitle, though it keeps the trial title when the user is trial eligible. The
     * second block drops the trial title but keeps its button, which shows the trial wording when
     * eligible and the main call to action otherwise. The FAQ is built from the product data and
     * the ad-free flag only, so trial eligibility does not affect it.
     */
    override suspend fun buildPaywall(
            planData: ProProductsData,
            isAdFreeUser: Boolean,
            isTrialEligible: Boolean,
            instrumentId: Long?
    ): ProLpModel {
        // The sliders are resolved before the model is built, since the first slide's title may
        // need the instrument lookup.
        val sliders = provideSliders(instrumentId)
        return ProLpModel(
                header = Header.Slider(sliders),
                // The first block has no second call to action
                planTextsFirst = createLandingContent(planData, isAdFreeUser, isTrialEligible)
                        .copy(
                                continueButton = meta.getStringByKey("bribevo_lp_native_main_cta_button"),
                                title = null,
                                subtitle = null
                        ),
                planTextsSecond = createLandingContent(planData, isAdFreeUser, isTrialEligible).copy(start7DayFreeTrial = null),
                moreAboutTexts = createFeatureList(),
                faqTexts = createFaqSection(planData, isAdFreeUser)
        )
    }
}
