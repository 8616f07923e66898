/*
 * Reads from remote config how many days a closed-instrument insight stays valid, choosing the pro
 * key or the regular key by the current user's plan.
 */
package app.insight.expiry

import user.UserState
import user.isPro
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class InstrumentInsightExpiration(
    private val userState: UserState,
    private val remoteConfigRepository: SettingValueReader,
) {

    fun getExpirationDays(): Long {
        return remoteConfigRepository.getLong(
            when {
                // The key is picked again on every call, so a change in the user's pro status
                // applies from the next call.
                userState.user.isPro() -> RemoteConfigKey.CLOSED_INSTRUMENT_INSIGHT_PRO_EXPIRATION_DAYS
                else -> RemoteConfigKey.CLOSED_INSTRUMENT_INSIGHT_EXPIRATION_DAYS
            }
        )
    }
}
