/*
 * Passes pager commands (scroll offset, screen selection, lock and unlock) through three shared
 * flows, each exposed as LiveData for the UI to observe. asLiveData collects only while the
 * LiveData has an active observer, and the flows replay nothing. So events sent while no observer
 * is active are lost, and a new observer gets the last value delivered.
 */
package features.instrument

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.util3.CoroutineDispatchers
import instrument.navigation3.InstrumentPageController
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class InstrumentPagerLegacyApiImpl(private val coroutineContextProvider: CoroutineDispatchers) :
    InstrumentPageController {
    /**
     * With no buffer and SUSPEND, emit waits until the collector takes each value, so lock and
     * unlock emit inside launched coroutines instead of blocking the caller.
     */
    private val lockEvents = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND,
    )
    private val lockState = lockEvents.asLiveData()
    /**
     * A one-slot buffer that drops the oldest value, so a burst of offsets keeps only the newest
     * pending one.
     */
    private val scrollEvents = MutableSharedFlow<Float>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val scrollState = scrollEvents.asLiveData()
    private val screenEvents = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    private val screenState = screenEvents.asLiveData()

    private val instrumentIds = mutableListOf<Int>()

    override fun setOffset(offset: Float) {
        coroutineContextProvider.scope.launch { scrollEvents.emit(offset) }
    }

    override fun selectScreen(screenId: Int) {
        // tryEmit returns false and drops the id while the one-slot buffer is still full.
        screenEvents.tryEmit(screenId)
    }

    fun getScrollState(): LiveData<Float> = scrollState

    fun setInstrumentIds(ids: List<Int>) {
        instrumentIds.clear()
        instrumentIds.addAll(ids)
    }

    fun getScreenState(): LiveData<Int> = screenState

    override fun lock() {
        coroutineContextProvider.scope
            .launch {
                lockEvents.emit(true)
            }
    }

    override fun unlock() {
        coroutineContextProvider.scope
            .launch {
                lockEvents.emit(false)
            }
    }

    fun getLockState(): LiveData<Boolean> {
        return lockState
    }
}
