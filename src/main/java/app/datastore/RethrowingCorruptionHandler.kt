/*
 * Handles DataStore corruption without recovering, so the exception propagates to the caller.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import app.state2.CorruptionHandler

internal class RethrowingCorruptionHandler<T> : CorruptionHandler<T> {
    override suspend fun handleCorruption(ex: CorruptionException): T {
        // Simply rethrow the exception
        throw ex
    }
}
