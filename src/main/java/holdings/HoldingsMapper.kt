/*
 * Builds a holdings table: a header row of resolved labels, followed by data rows for at most the
 * first five holdings, in response order.
 */
package holdings

import app.content.TermResolver
import app.utils.ListUtils
import com.quaterex.investing.feature.instrument.overview.holdings.data.response.HoldingsResponse
import app.holdings4.HoldingsDataModel
import app.holdings4.HoldingsHeaderModel
import app.holdings4.HoldingsTableDataModel
import app.holdings4.TableRow2
import instrument.holdings.labels.HoldingsLabels

internal class HoldingsMapper(private val termProvider: TermResolver) {

    fun mapHoldings(response: List<HoldingsResponse.Holding>): HoldingsTableDataModel {
        val header = TableRow2.HeaderRow(
            data = HoldingsHeaderModel(
                name = termProvider.resolve(HoldingsLabels.nameLabel),
                symbol = termProvider.resolve(HoldingsLabels.symbolLabel),
                weight = termProvider.resolve(HoldingsLabels.weightLabel)
            )
        )

        // take(5) returns fewer rows when the response is shorter, so an empty response gives a
        // table with only the header. An empty symbol is shown as "-".
        val rows = response.take(5).map { holdingsResponse ->
            TableRow2.DataRow(
                data = HoldingsDataModel(
                    name = holdingsResponse.name,
                    symbol = holdingsResponse.symbol.takeIf(String::isNotEmpty) ?: "-",
                    weight = holdingsResponse.weight
                )
            )
        }

        // The header list is joined with the rows and turned into an immutable list, so the header
        // always stays at index 0.
        return HoldingsTableDataModel(data = ListUtils.toImmutableList(ListUtils.immutableListOf(header) + rows))
    }
}
