package instrument.topstrip.usecase

import user.UserPurchaseSettings
import user.UserState
import user.getUser
import user.isPro
import common.settings.RemoteConfigKey
import common.settings.SettingValueReader

/**
 * UseCase responsible for verify if RTQ data can be shown.
 *
 * @property remoteConfigRepository Remote config repository to check feature flag
 * @property userPurchaseSettings Manager to verify user purchase information
 * @property userState Class for accessing [User] state
 */
class ShowRtqUseCase(
    private val remoteConfigRepository: SettingValueReader,
    private val userPurchaseSettings: UserPurchaseSettings,
    private val userState: UserState,
) {
    /**
     * Call to verify if need to show RTQ data.
     *
     * @param isInstrumentHasRtq Whether instrument has RTQ data.
     */
    fun shouldShowRtq(isInstrumentHasRtq: Boolean): Boolean =
        isInstrumentHasRtq &&
            !userState.getUser().isPro() &&
            userPurchaseSettings.isRtqPurchased() &&
            remoteConfigRepository.getBoolean(setting = RemoteConfigKey.RTQ_ENABLE)
}
