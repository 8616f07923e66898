package callback

import androidx.compose.runtime.Composable

interface ResultCallback {
    /**
     * Composable content for one request and its result.
     */
    @Composable
    fun onResult(requestId: Long, result: Boolean)
}
