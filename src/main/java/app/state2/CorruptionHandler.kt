package app.state2

import androidx.datastore.core.CorruptionException

/**
 * Decides what a data store holds when its file cannot be read: new data, or a rethrow.
 */
interface CorruptionHandler<T> {
    suspend fun handleCorruption(ex: CorruptionException): T
}
