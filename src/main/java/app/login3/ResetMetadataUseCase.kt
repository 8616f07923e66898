package app.login3

import app.monitoring.MetaDataUpdateChecker
import user.UserState
import user.getUser

class ResetMetadataUseCase(
    private val metadataUpdateTimeRepository: MetaDataUpdateChecker,
    private val userState: UserState,
) {

    /**
     * Does nothing unless a user is present and its userTypes list is non-empty.
     */
    fun reset() {

        when (val user = userState.getUser().value) {
            null -> {}
            else -> {
                user.userTypes?.let { userTypes ->
                    if (userTypes.isNotEmpty()) metadataUpdateTimeRepository.resetLastUpdate()
                }
            }
        }
    }
}
