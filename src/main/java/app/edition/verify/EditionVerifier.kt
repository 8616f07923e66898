/*
 * Checks whether switching to an edition succeeds. The defines edition goes straight to success,
 * while any other edition goes to the repository's changeEdition with language params built from
 * its id and iso. That call's Result is returned unchanged.
 */
package app.edition.verify

import app.edition2.Edition
import app.edition2.Language
import app.editions.EditionsRepository
import app.monitoring.Result
import language.params.LanguageRequestParams

class EditionVerifier(
    private val editionsRepository: EditionsRepository,
    private val apiInteractor: LanguageRequestParams
) {

    suspend fun verify(edition: Edition): Result<Boolean> {
        // The defines edition is accepted without asking the server.
        return if (edition.id == Language.DEFINES.langId) {
            Result.Success(true)
        } else {
            editionsRepository.changeEdition(
                apiInteractor.buildLanguageParams(
                    edition.id,
                    edition.iso,
                )
            )
        }
    }
}
