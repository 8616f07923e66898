/*
 * Holds the Term labels for a contracts table's columns and its empty-data message, each built
 * from two strings.
 */
package overview2

import app.content.Term

object ContractsFilterKeys {
    val monthKey = Term("QIP_month", "Month")
    val lastKey = Term("last", "Last")
    val changeKey = Term("change", "Change")
    val volumeKey = Term("instr_data_volume", "Volume")
    val contractsKey = Term("contracts", "Contracts")
    val noDataKey = Term("earnings_no_data", "No data to display")
}
