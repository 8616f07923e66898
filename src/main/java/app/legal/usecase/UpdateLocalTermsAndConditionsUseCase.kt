/*
 * Fetches terms and conditions from the legal repository and saves them through the terms manager
 * only when all six text fields are non-empty. An API failure is only logged and an incomplete
 * response is dropped, so the stored terms stay as they were in both cases.
 */
package app.legal.usecase

import app.legal2.LegalRepository
import app.legal2.TermsManager
import app.logging.Logger
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import kotlinx.coroutines.withContext
import terms.model.TermsAndConditions

internal class UpdateLocalTermsAndConditionsUseCase(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val localLegalRepository: TermsManager,
    private val legalRepository: LegalRepository,
) {
    // Terms are only stored locally when every field came back filled.
    private fun hasCompleteTerms(response: TermsAndConditions) =
        !response.inviteFriendsTerms.isNullOrEmpty() &&
                !response.privacyTextVersion.isNullOrEmpty() &&
                !response.disclaimer.isNullOrEmpty() &&
                !response.privacyText.isNullOrEmpty() &&
                !response.termsText.isNullOrEmpty() &&
                !response.termsMd5.isNullOrEmpty()

    suspend fun updateLocalTerms() {
        // Runs the repository call and the save on the main dispatcher, whatever context the
        // caller suspends from.
        withContext(coroutineContextProvider.mainDispatcher) {
            when (val response = legalRepository.getTermsAndConditions()) {
                is Result.Failure -> Logger.i(response.error, "terms and conditions api failure")
                is Result.Success -> response.value.takeIf(::hasCompleteTerms)?.let(localLegalRepository::saveTerms)
            }
        }
    }
}
