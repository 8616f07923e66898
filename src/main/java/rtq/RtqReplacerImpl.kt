/*
 * Swaps instrument ids for server-provided ones only when the current user has the PRO_RTQ type
 * and the RTQ_ENABLE remote setting is on; otherwise the input list is returned as is. When
 * replacing, each returned pair is also recorded in the RtqInstrumentMap. A failed result or a
 * response of a different size leaves the original ids.
 */
package rtq

import app.monitoring.Result
import app.rtq.RtqInstrumentMap
import app.rtq.RtqRepository
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader
import user.UserState
import user.UserType

class RtqReplacerImpl(
    private val rtqIdMappingRepository: RtqInstrumentMap,
    private val rtqRepository: RtqRepository,
    private val userState: UserState,
    private val remoteConfigRepository: SettingValueReader,
) : RtqReplacer {

    override suspend fun replaceInstrumentIds(instrumentIds: List<Long>): List<Long> {
        // A null user or null type set counts as not qualified, because the null-safe contains
        // yields null rather than true.
        return userState.user.value?.userTypes.let { userType ->
            if (userType?.contains(UserType.PRO_RTQ) == true &&
                remoteConfigRepository.getBoolean(RemoteConfigKey.RTQ_ENABLE)
            )
                getRealTimeInstrumentIdsFromServer(instrumentIds)
            else
                instrumentIds
        }
    }

    private suspend fun getRealTimeInstrumentIdsFromServer(instrumentIds: List<Long>): List<Long> {
        rtqRepository.getRtqInstrumentIds(instrumentIds).apply {
            if (this is Result.Success) {
                // Only replace when the server returned a mapping for every requested id
                if (this.value.size == instrumentIds.size) {
                    // The result follows the order of the server's list, not the order of the
                    // request.
                    return value.map {
                        rtqIdMappingRepository.addMapping(it.instrumentId, it.rtqInstrumentId)
                        it.rtqInstrumentId
                    }
                }
            }
        }

        return instrumentIds
    }
}
