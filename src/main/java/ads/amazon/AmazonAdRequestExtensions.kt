/*
 * Runs i_2 loads as coroutines: loadAdRequest suspends until y calls back once, and getFlow
 * streams builders through AmazonAdLoadCallback until the flow closes.
 */
package ads.amazon

import com.amazon.device.ads.i_2
import com.amazon.device.ads.j_2
import com.amazon.device.ads.l_2
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import w3.b_2

suspend fun i_2.loadAdRequest(builder: AdManagerAdRequest.Builder)
= suspendCancellableCoroutine<Unit> { continuation ->

    y(object : b_2 {
        // A failed load still resumes; the builder is simply left unchanged.
        override fun b(error: com.amazon.device.ads.b_2) {
            // The isActive check skips resuming once the caller was cancelled or already resumed,
            // so a late or repeated callback cannot resume twice.
            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        }

        override fun a(response: j_2) {
            l_2.a.f(builder, response)

            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        }
    })
}

@OptIn(ExperimentalCoroutinesApi::class)
fun i_2.getFlow(): Flow<AdManagerAdRequest.Builder> = channelFlow {
    y(AmazonAdLoadCallback(this))
    // awaitClose holds the flow open for callbacks and calls N when the collector stops or an
    // error cancels the producer.
    awaitClose {
        cancelAdRequest()
    }
}

private fun i_2.cancelAdRequest()
{
    N()
}
