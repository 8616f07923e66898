/*
 * Implements the event callback by showing AlriTec for the instrument id that the event delivers.
 */
package keystatistics.content

import androidx.compose.runtime.Composable
import callbacks3.EventCallback
import alritec.AlriTec

class StatisticsContent : EventCallback {
    @Composable
    override fun onEvent(
        instrumentId: Long
    ) {
        AlriTec(
            instrumentId = instrumentId
        )
    }
}
