package lorlenia.tracking

import app.util3.CoroutineDispatchers
import com.quaterex.investing.services.lorlenia.server.data.LorleNiaClient
import kotlinx.coroutines.launch

/**
 * Reports a trade-now impression by requesting its pixel URL, off the main thread; a failure is ignored.
 */
class SendPixelUseCase(
    private val lorleNiaClient: LorleNiaClient,
    private val coroutineDispatchers: CoroutineDispatchers,
) {

    fun sendPixel(pixelUrl: String) {
        coroutineDispatchers.scope.launch(coroutineDispatchers.io) {
            runCatching { lorleNiaClient.sendPairRequest(pixelUrl, null) }
        }
    }
}
