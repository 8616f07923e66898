/*
 * Maps a pro token to the UserType values matching the repository's permission names; a null token
 * skips the repository call and, like a failed result, yields an empty list.
 */
package app.auth.permissions

import auth.repository.UserPermissionsRepository
import app.monitoring.Result
import user.UserType

class GetUserPermissionsListUseCase(
    private val userPermissionsRepository: UserPermissionsRepository,
) {
    suspend fun execute(proToken: String?): List<UserType> {
        return if (proToken == null) {
            emptyList()
        } else {
            // Output keeps the response's order and any repeated names.
            when (val result = userPermissionsRepository.getUserPermissions(proToken)) {
                is Result.Success -> {
                    // Permission names without a matching user type are skipped.
                    result.value.mapNotNull { response ->
                        UserType.values().firstOrNull { userType -> response.name == userType.value }
                    }
                }
                is Result.Failure -> emptyList()
            }
        }
    }
}
