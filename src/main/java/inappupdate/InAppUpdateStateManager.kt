/*
 * Holds the update state as a StateFlow that starts at NONE and is written from two sides.
 * startListening mirrors Play Core install statuses into it, while markDownloaded and
 * declineImmediateUpdate set a state directly. Other classes only see the read-only state view.
 */
package inappupdate

import app.appupdate.AppUpdateState
import app.ixrelix.extensions.getStateFlow
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.InstallStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class InAppUpdateStateManager(
    private val appUpdateManager: AppUpdateManager,
) {
    private val mutableState = MutableStateFlow(AppUpdateState.NONE)
    val state = mutableState.asStateFlow()

    /**
     * Any install status not matched below becomes NONE, so a later unmatched status can replace
     * an earlier DOWNLOADING state.
     */
    private fun mapStatus(status: Int): AppUpdateState =
        when (status) {
            InstallStatus.DOWNLOADING -> AppUpdateState.DOWNLOADING
            InstallStatus.DOWNLOADED -> AppUpdateState.DOWNLOADED
            InstallStatus.INSTALLED -> AppUpdateState.COMPLETED
            InstallStatus.FAILED -> AppUpdateState.FAILED
            else -> AppUpdateState.NONE
        }

    /**
     * collect suspends until the status flow from getStateFlow completes, so the caller's
     * coroutine stays busy for that whole time.
     */
    suspend fun startListening() {
        appUpdateManager.getStateFlow()
            .map { mapStatus(it) }
            .collect { mutableState.emit(it) }
    }

    suspend fun markDownloaded() {
        mutableState.emit(AppUpdateState.DOWNLOADED)
    }

    suspend fun declineImmediateUpdate() {
        mutableState.emit(AppUpdateState.IMMEDIATE_UPDATE_DECLINED)
    }
}
