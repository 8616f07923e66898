/*
 * Gives blocking callers access to a suspending instruments DAO and converts stored entities to
 * Instrument models through the mapper. Each find and store launches a future on the shared
 * scope's single-thread dispatcher, then blocks the caller on get() until it finishes. Calling
 * them from that dispatcher's own thread would deadlock. Observation instead maps a DAO Flow into
 * LiveData without blocking.
 */
package instrument.repository3

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.dao.InstrumentsDao
import app.instruments.mapping.InstrumentMapper
import app.util3.CoroutineDispatchers
import instrument.holdings2.Instrument
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.future.future

class InstrumentsRepository internal constructor(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val instrumentEntityMapper: InstrumentMapper,
    private val instrumentsDao: InstrumentsDao,
) {

    suspend fun clearInstruments() {
        instrumentsDao.clear()
    }

    /**
     * If the DAO or mapper throws, get() rethrows it wrapped in ExecutionException, even though
     * only findByExchangeId declares that.
     */
    fun findByIds(instrumentIds: List<Long>): List<Instrument> =
        coroutineContextProvider.scope.future(context = coroutineContextProvider.singleThreadDispatcher) {
            instrumentsDao.getByInstrumentIds(instrumentIds)
                .run { instrumentEntityMapper.toInstruments(this) }
        }.get()

    /**
     * A missing row yields null without calling the mapper.
     */
    fun findById(instrumentId: Long): Instrument? =
        coroutineContextProvider.scope.future(context = coroutineContextProvider.singleThreadDispatcher) {
            instrumentsDao.getByInstrumentId(instrumentId)
                ?.run { instrumentEntityMapper.toInstrument(this) }
        }.get()

    @Throws(InterruptedException::class, ExecutionException::class)
    fun findByExchangeId(exchangeId: String): List<Instrument> =
        coroutineContextProvider.scope.future(context = coroutineContextProvider.singleThreadDispatcher) {
            instrumentsDao.getByExchangeId(exchangeId)
                .run { instrumentEntityMapper.toInstruments(this) }
        }.get()

    /**
     * The Flow is collected on the single-thread dispatcher only while the LiveData has active
     * observers. Each emission is remapped, and null passes through.
     */
    fun observeById(instrumentId: Long): LiveData<Instrument?> =
        instrumentsDao.getFlowByInstrumentId(instrumentId)
            .map { it?.run { instrumentEntityMapper.toInstrument(it) } }
            .asLiveData(coroutineContextProvider.singleThreadDispatcher)

    /**
     * Returns only after the insert completes, so a find that follows on the same thread sees the
     * stored rows.
     */
    fun store(instruments: List<Instrument>) {
        coroutineContextProvider.scope.future(context = coroutineContextProvider.singleThreadDispatcher) {
            instrumentsDao.insertAll(instrumentEntityMapper.toEntities(instruments))
        }.get()
    }

    fun storeInstrument(instrument: Instrument) =
        store(listOf(instrument))
}
