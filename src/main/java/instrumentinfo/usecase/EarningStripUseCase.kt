/*
 * Decides whether an instrument's earnings strip was closed before the current session began, by
 * comparing its stored close timestamp with the session start time.
 */
package instrumentinfo.usecase

import app.analytics4.SessionManager
import earnings.strip.EarningStripPrefs

class EarningStripUseCase(
    private val earningStripRepository: EarningStripPrefs,
    private val sessionManager: SessionManager
) {

    fun isStripOutdated(instrumentId: Long): Boolean {
        val lastCloseTimestamp = earningStripRepository.getClosedTimestamp(instrumentId)
        // The comparison is strict. A close stored at exactly the session start counts as current,
        // not outdated.
        return lastCloseTimestamp < sessionManager.getSessionStartTime()
    }
}
