/*
 * Turns one statement type and period from a financials data model into a list of string lists for
 * a table. The selected statements are spread into one list per metric, each starting with its
 * key. Lists with no non-empty value are dropped, and the survivors are relabelled in place: the
 * date list gets localized period headers, and every other list has its key replaced through the
 * server-key mapper. The steps must run in this order because applyHeaders expects the date list
 * to come first and mapFirstColumn skips that list.
 */
package app.financials2

import app.content.TermResolver
import financials.FinancialsDataModel
import financials.Period2 as Period
import financials.StatementType2 as StatementType
import financials.TableDataModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.immutableListOf
import kotlinx.collections.immutable.toImmutableList
import app.financials.state.FinancialsLabels

class FinancialsTableBuilder(
    private val financialsTableRowTitleMapper: ServerKeyTermMapper,
    private val termProvider: TermResolver,
) {

    fun buildTable(
        data: FinancialsDataModel,
        dataType: StatementType,
        period: Period,
    ): ImmutableList<ImmutableList<String>> {
        val tableDataModelList = selectStatements(data, dataType, period)

        // values keeps the insertion order of buildColumns, so date comes first, followed by the
        // metrics in their declared order.
        val columnModels = buildColumns(tableDataModelList).values
        val cleanedColumnModels = mutableListOf<MutableList<String>>()

        columnModels.forEach { colValues ->
            // Пропускаем колонку, если, кроме заголовка (первого элемента), все значения пустые
            if (colValues.size > 1 && colValues.drop(1).any { it.isNotEmpty() }) {
                cleanedColumnModels.add(colValues)
            }
        }

        // applyHeaders and mapFirstColumn both edit cleanedColumnModels in place before
        // toImmutableRows converts it for the caller.
        applyHeaders(cleanedColumnModels, dataType, tableDataModelList)
        mapFirstColumn(cleanedColumnModels, financialsTableRowTitleMapper::translateServerKey)
        return toImmutableRows(cleanedColumnModels)
    }

    // Строим «карту column → список строк»
    private fun buildColumns(tableDataModelList: List<TableDataModel>): Map<String, MutableList<String>> {
        // pLength gets no values in the loop below, so it always stays key-only and buildTable
        // drops it; period length reaches the output only through applyHeaders.
        val columns = immutableListOf(
            "date", "pLength",
            "totalRevenue", "grossProfit", "operationIncome",
            "netIncome",
            "totalAssets", "totalLiabilities", "totalEquity",
            "operating", "investing", "financing", "netChange"
        )
        // mutableMapOf keeps insertion order, which buildTable relies on when it reads values.
        val colMap = mutableMapOf<String, MutableList<String>>()

        // Инициализируем списки для каждой колонки, первым элементом кладём ключ
        columns.forEach { colMap[it] = mutableListOf(it) }

        // Each statement adds exactly one cell to every list except pLength, and null fields are
        // stored as empty strings, so cell i of such a list belongs to statement i - 1.
        tableDataModelList.forEach { quarter ->
            colMap["date"]?.add(quarter.date ?: "")
            colMap["totalRevenue"]?.add(quarter.totalRevenue ?: "")
            colMap["grossProfit"]?.add(quarter.grossProfit ?: "")
            colMap["operationIncome"]?.add(quarter.operationIncome ?: "")
            colMap["netIncome"]?.add(quarter.netIncome ?: "")
            colMap["totalAssets"]?.add(quarter.totalAssets ?: "")
            colMap["totalLiabilities"]?.add(quarter.totalLiabilities ?: "")
            colMap["totalEquity"]?.add(quarter.totalEquity ?: "")
            colMap["operating"]?.add(quarter.operating ?: "")
            colMap["investing"]?.add(quarter.investing ?: "")
            colMap["financing"]?.add(quarter.financing ?: "")
            colMap["netChange"]?.add(quarter.netChange ?: "")
        }

        return colMap
    }

    /**
     * Both inner whens cover every statement type, and the trailing elvis turns a null list for
     * the chosen pair into an empty one, which makes buildTable return an empty table.
     */
    private fun selectStatements(
        data: FinancialsDataModel,
        dataType: StatementType,
        period: Period,
    ) = when (period) {
        Period.QUARTERLY -> {
            when (dataType) {
                StatementType.CASH_FLOW_STATEMENT -> data.tblData.quarterly.cashFlow
                StatementType.INCOME_STATEMENT -> data.tblData.quarterly.income
                StatementType.BALANCE_SHEET -> data.tblData.quarterly.balance
            }
        }

        Period.ANNUAL -> {
            when (dataType) {
                StatementType.CASH_FLOW_STATEMENT -> data.tblData.annual.cashFlow
                StatementType.INCOME_STATEMENT -> data.tblData.annual.income
                StatementType.BALANCE_SHEET -> data.tblData.annual.balance
            }
        }
    } ?: emptyList()

    private fun applyHeaders(
        filteredRows: List<MutableList<String>>,
        dataType: StatementType,
        tableDataModelList: List<TableDataModel>,
    ) {
        // There is nothing to label when every list was dropped, for example when no statements
        // were selected.
        if (filteredRows.isEmpty()) return

        // Заголовок первой колонки (period ending / period ending + length)
        val header = filteredRows.first()
        header[0] = when (dataType) {
            StatementType.CASH_FLOW_STATEMENT -> {
                // periodEnding + "\n" + periodLength
                termProvider.resolve(FinancialsLabels.periodEnding) + "\n" +
                        termProvider.resolve(FinancialsLabels.periodLength)
            }

            else -> {
                termProvider.resolve(FinancialsLabels.periodEnding)
            }
        }

        // Если документ — CashFlow, дописываем pLength + months к дате во всех ячейках периодов
        if (dataType == StatementType.CASH_FLOW_STATEMENT) {
            // Index col holds statement col - 1 because index 0 is the header. A cell D with
            // pLength 3 becomes D, a newline, "3 " and the months term. The lookup expects the
            // first list to be the date list, one cell longer than tableDataModelList.
            for (col in 1 until filteredRows[0].size) {
                filteredRows[0][col] =
                    filteredRows[0][col] + "\n" + tableDataModelList[col - 1].pLength +
                            " " + termProvider.resolve(FinancialsLabels.months)
            }
        }
    }

    private fun mapFirstColumn(
        rows: List<MutableList<String>>,
        transform: (String) -> String,
    ) {
        // Skipping the first list leaves the period header set by applyHeaders untouched; in every
        // other list only the key at index 0 goes through transform, and the values stay
        // unchanged.
        rows.drop(1).forEach { row ->
            if (row.isNotEmpty()) {
                val original = row.first()
                row[0] = transform(original)
            }
        }
    }

    private fun toImmutableRows(
        rows: List<MutableList<String>>,
    ): ImmutableList<ImmutableList<String>> {
        // The inner lists and the outer list are both converted with toImmutableList.
        val immutableRows = rows.map { it.toImmutableList() }
        return immutableRows.toImmutableList()
    }
}
