/*
 * Calls a freshly created privacy API to opt out of CCPA or fetch terms, turning every thrown
 * exception, null response included, into a Failure with GeneralError.
 */
package app.legal2

import com.quaterex.investing.core.AppException
import privacy.api.PrivacyApiFactory

internal class LegalRepository(
    private val legalApiProvider: PrivacyApiFactory,
) {

    suspend fun ccpaOptOut(): app.monitoring.Result<Unit> = try {
        with(legalApiProvider.createPrivacyApi().optOutCcpa()!!) {
            // An unsuccessful status throws here, so the catch reports it as Failure.
            require(system.success)
            app.monitoring.Result.Success(Unit)
        }
    } catch (e: Exception) {
        app.monitoring.Result.Failure(AppException.GeneralError(e))
    }

    suspend fun getTermsAndConditions(): app.monitoring.Result<terms.model.TermsAndConditions> = try {
        legalApiProvider.createPrivacyApi().getTermsAndConditions()!!.run {
            app.monitoring.Result.Success(data.terms)
        }
    } catch (e: Exception) {
        app.monitoring.Result.Failure(AppException.GeneralError(e))
    }

}
