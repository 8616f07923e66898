package app.login3

import app.monitoring.MetaDataUpdateChecker
import user.UserState
import user.getUser

class ResetMetadataUseCase(
    private val metadataUpdateTimeRepository: MetaDataUpdateChecker,
    private val userState: UserState,
) {

    /**
     * Does nothing unless a user is present and its h() list is non-null and non-empty.
     */
    fun reset() {

        when (val user = userState.getUser().value) {
            null -> {}
            else -> {
                user.h()?.let { userTypes ->
                    if (userTypes.isNotEmpty()) metadataUpdateTimeRepository.reset()
                }
            }
        }
    }
}
