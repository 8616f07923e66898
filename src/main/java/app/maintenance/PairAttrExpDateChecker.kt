/*
 * Removes instrument rows whose expiry time has passed. check queries the instrument table on the
 * IO dispatcher and then deletes each matching row by its _id, one call per row.
 */
package app.maintenance

import com.quaterex.investing.data.content_provider.InvestingContract
import com.quaterex.investing_base.controller.content_provider.InvestingProvider
import app.util3.CoroutineDispatchers
import app.util3.TimeProvider
import kotlinx.coroutines.withContext

class PairAttrExpDateChecker(
    private val investingProvider: InvestingProvider,
    private val dateTimeProvider: TimeProvider,
    private val coroutineContextProvider: CoroutineDispatchers,
) {
    // Delete instruments whose expiration time has passed from the table
    suspend fun check() {
        // The query and the deletes run on the IO dispatcher.
        withContext(coroutineContextProvider.io) {
            // Rows with exp_t of 0 or less are never deleted; with a current time of 1000, a row
            // with exp_t 999 matches and one with 1000 does not.
            investingProvider
                .query(InvestingContract.InstrumentDict.CONTENT_URI, null, "exp_t < ? AND exp_t > 0", arrayOf(dateTimeProvider.getCurrentTimeMillis().toString()), null)
                ?.use { cursor ->
                    try {
                        while (cursor.moveToNext()) {
                            // A null cursor from the query skips this loop entirely through the
                            // safe call on use.
                            investingProvider.delete(InvestingContract.InstrumentDict.CONTENT_URI, "_id = ?", arrayOf(cursor.getString(cursor.getColumnIndex("_id"))))
                        }
                    } catch (e: Exception) {
                        // A failure stops the remaining deletes but is only printed, so check
                        // still returns normally.
                        e.printStackTrace()
                    }
                }
        }
    }
}
