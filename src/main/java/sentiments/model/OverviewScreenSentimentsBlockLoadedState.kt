/*
 * Sentiments block state holding a SentimentsDataModel; equality compares that data.
 */
package sentiments.model

data class OverviewSentimentsBlockLoadedState(val data: SentimentsDataModel) : OverviewSentimentsBlockState()
