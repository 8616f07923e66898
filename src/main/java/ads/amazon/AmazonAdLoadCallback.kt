/*
 * Turns callbacks into a coroutine producer: a response passed to a goes through l_2.a.a and is
 * offered to the channel, while b cancels the producer.
 */
package ads.amazon

import com.amazon.device.ads.j_2
import com.amazon.device.ads.l_2
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import java.util.concurrent.CancellationException
import w3.b_2

internal class AmazonAdLoadCallback(
    private val producer: ProducerScope<AdManagerAdRequest.Builder>
) : b_2 {

    override fun a(response: j_2) {
        val admanagerAdRequest = l_2.a.a(response)
        producer.trySend(admanagerAdRequest)
    }

    override fun b(error: com.amazon.device.ads.b_2) {
        // Cancelling the producer ends the getFlow channel, with error.b() as the exception
        // message.
        producer.cancel(CancellationException(error.b()))
    }
}
