package app.obvotia

import app.livedata.ExchangeLiveData
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ExchangeUpdateBuffer {

    /**
     * Buffer is used to store updates that subscribers
     * are not ready to receive yet. Works as a channel
     */
    private val buffer = MutableSharedFlow<ExchangeLiveData>(
        replay = 0,
        extraBufferCapacity = 1, // keep 1 update
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Publish new exchange update
     */
    fun push(data: ExchangeLiveData) {
        // With DROP_OLDEST this never fails; with no subscribers the update is dropped, since
        // replay is 0.
        buffer.tryEmit(data)
    }

    /**
     * Subscribe to exchange updates
     */
    val flow: SharedFlow<ExchangeLiveData> = buffer.asSharedFlow()
}
