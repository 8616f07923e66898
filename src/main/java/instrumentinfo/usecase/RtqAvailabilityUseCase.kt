/*
 * Gates RTQ use on three checks that must all hold: the instrument's RTQ flag, a PRO user, and the
 * RTQ_ENABLE remote setting.
 */
package instrumentinfo.usecase

import user.UserState
import user.getUser
import user.UserType
import user.isUserType
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

class RtqAvailabilityUseCase(
    private val remoteConfigRepository: SettingValueReader,
    private val userState: UserState
) {

    /**
     * A null flag counts as false. The && checks short-circuit left to right, so the user and the
     * remote setting are read only when the flag is true.
     */
    fun canUseRtq(instrumentHasRtq: Boolean?): Boolean =
        instrumentHasRtq == true && userState.getUser().isUserType(UserType.PRO) && remoteConfigRepository.getBoolean(
            RemoteConfigKey.RTQ_ENABLE
        )
}
