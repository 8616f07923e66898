/*
 * Groups technical entries with optional LorleNiaData and the pair update time, raw and formatted.
 */
package app.technical.model

import app.lorlenia.LorleNiaData

data class TechnicalDataModel(
    val technicalData: List<TechnicalData>,
    val lorleNia: LorleNiaData?,
    val pairUpdateTime: Long,
    val pairUpdateTimeFormatted: String,
)
