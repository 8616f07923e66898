/*
 * Handles DataStore corruption by returning, as replacement data, whatever the supplied function
 * builds from the exception.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import app.state2.CorruptionHandler

internal class FunctionCorruptionHandler<T>(
    private val produceNewData: (exception: CorruptionException) -> T
) : CorruptionHandler<T> {
    override suspend fun handleCorruption(ex: CorruptionException): T {
        return produceNewData(ex)
    }
}
