/*
 * Verifies a code by sending it with by set to phone, and returns the response's system part
 * wrapped in a Result by request.
 */
package app.webinar.verify

import app.monitoring.Result
import api.network.request.request
import com.quaterex.investing.feature.webinar.consent.code.data.response.VerifyCodeResponse
import webinar.consent.network.VerifyCodeApi

class VerifyCodeRepository(private val api: VerifyCodeApi) {

    suspend fun verify(code: String): Result<VerifyCodeResponse.System> = request {
        // A null response throws NullPointerException at the !! inside the request block.
        api.verifyCode(
            mapOf(
                "by" to "phone",
                "code" to code,
            )
        )!!.system
    }
}
