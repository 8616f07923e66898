/*
 * Holds historical rows as string maps, with column maps, ordering lists and an optional download
 * link.
 */
package app.historical

data class HistoricalDataModel(
    val data: List<Map<String, String>>,
    val columns: Map<String, String>,
    val summary: Map<String, String>,
    val summaryColumns: Map<String, String>,
    val columnsOrder: List<String>,
    val summaryColOrder: List<String>,
    val downloadlink: String?,
    val downloadLinkMsg: String?
    )
