/*
 * Writes the historical table and its summary as a CSV file in the app's external files directory
 * and returns the file's absolute path. If anything in the write fails, it returns an empty string
 * instead. The file name comes from the instrument's name, or from its id when the name lookup
 * fails. Building the rows is left to the mapper and runs on the caller's context. Only the file
 * work switches to the io dispatcher.
 */
package instrument.historical.usecase

import android.content.Context
import app.historical.mapper.HistoricalExportMapper
import app.monitoring.Result
import app.util3.CoroutineDispatchers
import instrument.calendar.SummaryCell
import instrument.calendar.TableCellModel
import instrument.provider.InstrumentDataProvider
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.withContext

internal class GetCsvFileUseCase(
    private val context: Context,
    private val csvDataMapper: HistoricalExportMapper,
    private val instrumentDataProvider: InstrumentDataProvider,
    private val coroutineContextProvider: CoroutineDispatchers,
) {

    suspend fun execute(
        instrumentId: Long,
        headers: ImmutableList<String>,
        data: ImmutableList<List<TableCellModel>>,
        summaryData: ImmutableList<SummaryCell>,
    ): String {
        // A failed lookup gives an empty name, which switches the file name to the id; for
        // example, id 42 gives "historical_data-42.csv".
        val instrumentData =
            when (val response = instrumentDataProvider.getInstrumentData(instrumentId = instrumentId)) {
                is Result.Success -> response.value.name
                is Result.Failure -> ""
            }
        val fileName = if (instrumentData.isNotEmpty()) "historical_data-$instrumentData.csv" else "historical_data-$instrumentId.csv"
        val csvData = csvDataMapper.buildExportRows(headers = headers, data = data, summaryData = summaryData)
        return withContext(context = coroutineContextProvider.io) {
            try {
                // Spaces and slashes become underscores; every other character of the name is kept
                // in the file name.
                val file = File(context.getExternalFilesDir(null), fileName.replace(Regex("[ /]"), "_"))
                if (!file.exists()) {
                    file.createNewFile()
                }
                // FileOutputStream truncates an existing file, so a later export with the same
                // name replaces the earlier one.
                FileOutputStream(file).use { fos ->
                    BufferedWriter(OutputStreamWriter(fos)).use { bufferedWriter ->
                        for (row in csvData) {
                            // Every item, including the last in a row, is followed by a comma, and
                            // items are written exactly as the mapper produced them.
                            for (item in row) {
                                bufferedWriter.append(item)
                                bufferedWriter.append(',')
                            }
                            bufferedWriter.append('\n')
                        }
                    }
                }
                file.absolutePath
            } catch (e: Exception) {
                // The exception is only printed, so callers must treat an empty path as failure.
                e.printStackTrace()
                ""
            }
        }
    }
}
