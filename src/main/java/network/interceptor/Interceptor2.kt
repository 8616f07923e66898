package network.interceptor

import coil.request.ImageRequest
import coil.request.ImageResult

/**
 * Interceptor that produces a result for the request and size given by its [Chain].
 */
interface Interceptor2 {
    /**
     * Suspending, so it can only be called from a coroutine or another suspend function.
     */
    suspend fun intercept(chain: Chain): ImageResult

    /**
     * Context for an interceptor in the request.
     */
    interface Chain {
        val request: ImageRequest
        val size: coil.size.Size
    }
}
