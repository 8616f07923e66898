/*
 * Builds the author profile screen by fetching the profile and the following state side by side,
 * then mapping both with the navigation data into AuthorProfileData. Only a profile failure fails
 * the result, because a failed following check already becomes false inside
 * IsFollowingAuthorUseCase.
 */
package author.profile.usecase

import app.author.repository.AuthorProfileRepository
import app.monitoring.Result
import author.profile.AuthorProfileData
import author.profile.mapper.AuthorProfileMapper
import com.quaterex.investing.api.author.profile.AuthorProfileNavigationData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class LoadAuthorProfileUseCase(
    private val isFollowingAuthorUseCase: IsFollowingAuthorUseCase,
    private val repository: AuthorProfileRepository,
    private val mapper: AuthorProfileMapper
) {

    suspend fun load(
        navigation: AuthorProfileNavigationData
    ): Result<AuthorProfileData> = coroutineScope {
        // Running profile + following checks concurrently
        val authorProfileDeferred = async { repository.getAuthorProfile(navigation.authorId) }
        val isFollowingAuthorDeferred = async { isFollowingAuthorUseCase.isFollowing(navigation.authorId) }

        // On profile failure the following deferred is never awaited, but coroutineScope still
        // waits for it to finish before returning.
        when (val authorProfileResult = authorProfileDeferred.await()) {
            is Result.Failure -> Result.Failure(authorProfileResult.error)

            is Result.Success -> {
                val isFollowing = isFollowingAuthorDeferred.await()
                Result.Success(
                    mapper.buildScreen(authorProfileResult.value, isFollowing, navigation)
                )
            }
        }
    }
}
