package app.obvotia

import app.livedata.QuoteLiveData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class QuoteUpdateBuffer {

    /**
     * Buffer is used to store updates that subscribers
     * are not ready to receive yet. Works as a channel
     */
    private val buffer = MutableSharedFlow<QuoteLiveData>(
        replay = 0,
        extraBufferCapacity = 1, // keep 1 update
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Publish new quote update
     */
    fun push(data: QuoteLiveData) {
        // Never fails: a slow subscriber sees only the latest pending quote, and with no
        // subscribers it is lost.
        buffer.tryEmit(data)
    }

    /**
     * Subscribe to quote updates
     */
    val flow: SharedFlow<QuoteLiveData> = buffer.asSharedFlow()
}
