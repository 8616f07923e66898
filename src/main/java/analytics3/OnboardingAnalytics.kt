/*
 * Sends onboarding popup events through the injected AnalyticsModule. The four tap methods
 * delegate to a private helper that builds one parameter map with the tap action, object "popup",
 * process step 0 and the "intent signup" labels; only the event name and tap type vary between
 * them. The popup-loaded method builds its own map with the load action and no tap-type pair. Each
 * custom dimension is sent as a description key paired with a value key, and only slots 1, 2, 3
 * and 5 are filled here.
 */
package analytics3

import app.analytics15.ActionType
import app.analytics15.AnalyticsParam
import app.analytics4.AnalyticsModule

class OnboardingAnalytics(private val analyticsModule: AnalyticsModule) {

    /**
     * Pairs each dimension value with a readable description so reports can label the slots.
     * processStep goes in as a number while the other values are text.
     */
    private fun trackOnboardingEvent(
        eventName: String,
        processStep: Int,
        subject: String,
        tapType: String,
        onboardingType: String
    ) {
        val events = mapOf(
            AnalyticsParam.CATEGORY.paramKey to "onboarding",
            AnalyticsParam.ACTION.paramKey to ActionType.TAP.actionName,
            AnalyticsParam.OBJECT.paramKey to "popup",
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "process step",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to processStep,
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey to "subject",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey to subject,
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_3.paramKey to "tap type",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_3.paramKey to tapType,
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_5.paramKey to "onboarding type",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_5.paramKey to onboardingType
        )
        
        // The event name travels separately from the parameter map.
        analyticsModule.sendEvent(eventName, events)
    }

    /**
     * Email, Facebook and Google sign-up taps share the event name "onboarding_intent_cta", so
     * they can only be told apart by the tap type in dimension 3.
     */
    fun trackEmailSignUpTap() {
        trackOnboardingEvent(
            eventName = "onboarding_intent_cta",
            processStep = 0,
            subject = "sign up for full access",
            tapType = "sign-up with email",
            onboardingType = "intent signup"
        )
    }

    fun trackFacebookSignUpTap() {
        trackOnboardingEvent(
            eventName = "onboarding_intent_cta",
            processStep = 0,
            subject = "sign up for full access",
            tapType = "continue with facebook",
            onboardingType = "intent signup"
        )
    }

    fun trackGoogleSignUpTap() {
        trackOnboardingEvent(
            eventName = "onboarding_intent_cta",
            processStep = 0,
            subject = "sign up for full access",
            tapType = "continue with google",
            onboardingType = "intent signup"
        )
    }

    /**
     * Uses its own event name but keeps the sign-up subject, since the tap happens on the same
     * sign-up popup.
     */
    fun trackLoginTap() {
        trackOnboardingEvent(
            eventName = "onboarding_intent_tap_to_login",
            processStep = 0,
            subject = "sign up for full access",
            tapType = "move to login",
            onboardingType = "intent signup"
        )
    }

    /**
     * Built inline because the action is load and there is no tap type; the shared labels must be
     * kept in step with the helper by hand.
     */
    fun trackIntentPopupLoaded() {
        val events = mapOf(
            AnalyticsParam.CATEGORY.paramKey to "onboarding",
            AnalyticsParam.ACTION.paramKey to ActionType.LOAD.actionName,
            AnalyticsParam.OBJECT.paramKey to "popup",
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_1.paramKey to "process step",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_1.paramKey to 0,
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_2.paramKey to "subject",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_2.paramKey to "sign up for full access",
            AnalyticsParam.CUSTOM_DIMENSION_DESCRIPTION_5.paramKey to "onboarding type",
            AnalyticsParam.CUSTOM_DIMENSION_VALUE_5.paramKey to "intent signup"
        )
        
        analyticsModule.sendEvent("onboarding_intent_popup_loaded", events)
    }

}
