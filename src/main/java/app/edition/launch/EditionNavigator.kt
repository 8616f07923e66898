package app.edition.launch

import android.app.Activity
import app.edition2.Edition

/**
 * Contract that contains functions responsible for launching screens for specific editions.
 */
interface EditionNavigator {
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun startEdition(callerActivity: Activity, edition: Edition)
}
