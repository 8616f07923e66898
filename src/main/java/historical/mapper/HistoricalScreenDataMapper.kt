/*
 * Converts the historical screen response into the app's historical data model by copying each
 * field one-to-one under the same name. The only change is the summary, which gets a non-null
 * default.
 */
package historical.mapper

import app.historical.HistoricalDataModel
import com.quaterex.investing.feature.instrument.tab.historical.data.response.HistoricalScreenData

class HistoricalScreenDataMapper {

    internal fun map(historicalScreenData: HistoricalScreenData): HistoricalDataModel {
        return HistoricalDataModel(
            data = historicalScreenData.data,
            columns = historicalScreenData.columns,
            summary = historicalScreenData.summary ?: emptyMap(),
            summaryColumns = historicalScreenData.summaryColumns,
            columnsOrder = historicalScreenData.columnsOrder,
            summaryColOrder = historicalScreenData.summaryColOrder,
            downloadlink = historicalScreenData.downloadlink,
            downloadLinkMsg = historicalScreenData.downloadLinkMsg,
        )
    }
}
