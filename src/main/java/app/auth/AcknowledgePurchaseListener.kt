/*
 * Bridges the billing library's acknowledge callback into a suspended coroutine. The listener
 * holds the caller's continuation and resumes it with Result.Success when the response code is OK,
 * or with a GeneralError failure that carries the response's debug message.
 */
package app.auth

import app.monitoring.Result
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.quaterex.investing.core.AppException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class AcknowledgePurchaseListener(private val continuation: Continuation<Result<Unit>>) :
    AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // 0 is the billing library's OK response code
        if (billingResult.responseCode == 0) {
            // The success resume runs in a coroutine launched on MainScope, so the caller
            // continues on the main dispatcher.
            MainScope().launch {
                continuation.resume(Result.Success(Unit))
            }
        } else {
            val error = AppException.GeneralError("failed to acknowledge purchases. response is ${billingResult.debugMessage}")
            continuation.resume(Result.Failure(error))
        }
    }
}
