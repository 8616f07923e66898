package app.ads

import app.analytics4.SessionManager
import user.UserState
import user.getUser
import user.isGuest
import user.isSubscribed
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import com.quaterex.investing.services.ads.AdReadinessCheck

class UserAdsVisibility(
    private val userState: UserState,
    private val remoteConfigRepository: SettingValueReader,
    private val sessionManager: SessionManager,
) : AdReadinessCheck {

    override fun isReady(): Boolean {
        // Pro, ads-free and guest users never see ads. A remote value of -1 turns ads off, and 0 shows
        // them in every session. N shows them only in sessions 1 to N, e.g. N = 3 covers sessions
        // 1, 2 and 3.
        return !(isSubscribed(userState.getUser()) || userState.getUser().isGuest) && getSessionsToShowAds() != -1 && (getSessionsToShowAds() == 0 || getSessionsToShowAds().let { sessions -> sessionManager.getSessionCount() in 1..sessions })
    }

    private fun getSessionsToShowAds(): Int {
        return remoteConfigRepository.getInt(RemoteConfigKey.SHOW_ADS_FOR_X_SESSIONS)
    }
}
