package legal

import android.app.Activity

/**
 * Opens the legal screen on one of its tabs; a null activity opens nothing.
 */
interface LegalScreensRouter {
    fun openDisclaimer(activity: Activity?)

    fun openPrivacy(activity: Activity?)

    fun openCcpa(activity: Activity?)

    fun openTermsAndConditions(activity: Activity?)
}
