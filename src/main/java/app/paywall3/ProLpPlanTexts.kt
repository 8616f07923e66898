/*
 * Holds plan-screen strings; the trial text, title, subtitle and each PlanPriceTexts plan are
 * nullable, so callers must handle them being absent.
 */
package app.paywall3

data class PlanTexts(
    val start7DayFreeTrial: String?,
    val privacyAndTerms: String,
    val privacyPolicy: String,
    val termsAndConditions: String,
    val monthPlan: PlanPriceTexts?,
    val yearPlan: PlanPriceTexts?,
    val securePayment: String,
    val continueButton: String,
    val cancelAnytime: String,
    val restorePurchases: String,
    val title: String?,
    val subtitle: String?
)
