/*
 * Adapts the Play Core in-app update API for coroutine callers. It provides a Flow of install
 * status codes, plus checks on AppUpdateInfo for a finished download or for an update the app has
 * already triggered.
 */
package app.ixrelix.extensions

import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun AppUpdateManager.getStateFlow(): Flow<Int> = callbackFlow {
    val listener = InstallStateUpdatedListener { state -> trySend(state.installStatus()) }
    registerListener(listener)
    // Unregisters when the collector cancels, so the listener does not outlive collection.
    awaitClose { unregisterListener(listener) }
}

fun AppUpdateInfo.isDownloaded() = installStatus() == InstallStatus.DOWNLOADED

fun AppUpdateInfo.isUpdateInProgress() = updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
