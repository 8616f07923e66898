/*
 * Converts the row data of one statement type into TableStatsModel records, copying trans, type
 * and value one to one into title, type and value.
 */
package app.financials2

import financials.FinancialsDataModel
import financials.StatementType2 as StatementType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.model.TableStatsModel

class StatementRecordMapper {

    fun mapToRecords(
        data: FinancialsDataModel,
        dataType: StatementType,
    ): ImmutableList<TableStatsModel> {
        val sourceList = when (dataType) {
            StatementType.INCOME_STATEMENT -> data.rowData.income
            StatementType.BALANCE_SHEET -> data.rowData.balance
            StatementType.CASH_FLOW_STATEMENT -> data.rowData.cashFlow
        }

        // Each source entry gives exactly one record, so the result has the same size and order as
        // the selected list, and an empty list yields an empty result.
        val resultList = sourceList.map {
            TableStatsModel(
                title = it.trans,
                type = it.type,
                value = it.value
            )
        }

        return resultList.toImmutableList()
    }
}
