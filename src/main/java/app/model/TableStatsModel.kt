package app.model

/**
 * Model class to encapsulate data that will be used to create table statistics.
 *
 * @property title title to display.
 * @property type type of table stat.
 * @property value display value.
 */
data class TableStatsModel(val title: String, val type: String, val value: String)
