/*
 * Decides whether to show the rate-us prompt: never after an opt-out, and otherwise only when the
 * reminder delay has passed and usage is high enough.
 */
package app.ratings

import app.analytics4.SessionManager
import app.core.AppSettings
import app.rateus.RateUsPrefs
import app.util3.TimeProvider
import java.util.concurrent.TimeUnit

internal class RateUsPromptPolicy(
    private val rateUsRepository: RateUsPrefs,
    private val dateTimeProvider: TimeProvider,
    private val sessionManager: SessionManager,
    private val appSettings: AppSettings,
) {

    private fun isEligibleByUsage(): Boolean {
        // Needs strictly more than 14 days since first launch, so exactly 14 days fails, plus at
        // least five sessions.
        val daysSinceInstall = dateTimeProvider.getCurrentTimeMillis() - appSettings.getFirstLaunchTime() > TimeUnit.DAYS.toMillis(14)
        val isSessionCountEnough = sessionManager.getSessionCount() >= 5
        return daysSinceInstall && isSessionCountEnough
    }

    /**
     * A negative stored remind-later time counts as no reminder set; otherwise more than 30 days
     * must have passed since it.
     */
    private fun isReminderDue(): Boolean =
        rateUsRepository.remindLaterTime < 0 ||
                dateTimeProvider.getCurrentTimeMillis() - rateUsRepository.remindLaterTime > TimeUnit.DAYS.toMillis(30)

    fun shouldShowRateUs(): Boolean =
        !rateUsRepository.neverShowAgain && isReminderDue() && isEligibleByUsage()
}
