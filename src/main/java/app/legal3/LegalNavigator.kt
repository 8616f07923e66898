/*
 * Opens the legal screen on a chosen tab. Each router method maps to one LegalTab constant and
 * passes it to a shared helper, which starts LegalActivity.
 */
package app.legal3

import android.app.Activity
import android.content.Intent
import app.viewmodels.LegalViewModel.LegalTab
import com.quaterex.investing.ui.activities.LegalActivity
import legal.LegalScreensRouter

class LegalNavigator : LegalScreensRouter {

    override fun openDisclaimer(activity: Activity?) {
        openLegalTab(activity = activity, legalTab = LegalTab.DISCLAIMER)
    }

    override fun openPrivacy(activity: Activity?) {
        openLegalTab(activity = activity, legalTab = LegalTab.PRIVACY)
    }

    override fun openCcpa(activity: Activity?) {
        openLegalTab(activity = activity, legalTab = LegalTab.CCPA)
    }

    override fun openTermsAndConditions(activity: Activity?) {
        openLegalTab(activity = activity, legalTab = LegalTab.TERMS_AND_CONDITIONS)
    }

    private fun openLegalTab(
            activity: Activity?,
            legalTab: LegalTab,
    ) {
        // If the activity is null, the call does nothing and no screen opens.
        activity?.apply {
            startActivity(
                    Intent(this, LegalActivity::class.java).apply {
                        // The tab is sent as its enum name, so renaming a LegalTab constant
                        // changes the value the legal screen receives under this key.
                        putExtra("legal_tab_to_open", legalTab.name)
                    }
            )
        }
    }
}
