/*
 * Declares two suspend Retrofit GET calls whose responses may be null: one fetches terms and
 * conditions for a version, and one sends a CCPA opt-out.
 */
package privacy.api

import retrofit2.http.GET
import retrofit2.http.Query
import terms.model.CcpaResponse
import terms.model.TermsAndConditionsResponse

interface PrivacyApi {

    /**
     * A call with no argument sends ver=1.
     */
    @GET("/get_terms_and_conditions.php")
    suspend fun getTermsAndConditions(@Query("ver") version: Int = 1): TermsAndConditionsResponse?

    @GET("/ccpa_api.php?data={\"action\":\"optout\"}")
    suspend fun optOutCcpa(): CcpaResponse?
}
