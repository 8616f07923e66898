package app.webinar.phone

import app.monitoring.Result
import app.monitoring.Result.Failure
import app.monitoring.Result.Success
import com.quaterex.investing.feature.webinar.consent.phone.data.response.GenerateCodeResponse
import com.quaterex.investing.feature.webinar.consent.phone.model.PhoneCodeException

class GenerateCodeResultMapper {
    fun mapGenerateCodeResult(response: Result<GenerateCodeResponse.Action>): Result<Unit> =
        when (response) {
            is Failure -> Failure(response.error)
            is Success -> {
                // Only the exact status "SUCCESS" counts as success; any other status, even from a
                // successful call, becomes a PhoneCodeException carrying that status and the delay.
                if (response.value.errorMessage == "SUCCESS") {
                    Success(Unit)
                } else {
                    Failure(PhoneCodeException(response.value.errorMessage, response.value.delay))
                }
            }
        }
}
