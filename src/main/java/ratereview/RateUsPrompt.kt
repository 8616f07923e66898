/*
 * Opens RateUsActivity from the current activity when the policy allows it; if no activity is
 * available, nothing is shown.
 */
package ratereview

import android.content.Intent
import app.ratings.RateUsPromptPolicy
import app.router.RateUsRouter
import app.styles.ActivityProvider
import com.quaterex.investing.feature.rateus.activity.RateUsActivity

internal class RateUsPrompt(
    private val showRateUsUseCase: RateUsPromptPolicy,
    private val activityProvider: ActivityProvider
) : RateUsRouter {

    override fun show() {
        if (showRateUsUseCase.shouldShowRateUs()) {
            activityProvider.activity?.let {
                it.startActivity(Intent(it, RateUsActivity::class.java))
            }
        }
    }
}
