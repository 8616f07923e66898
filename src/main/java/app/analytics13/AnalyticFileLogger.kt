/*
 * Keeps an analytics text log in one file under dirFolder. appendToFile reads the whole file
 * through readFile, then rewrites it with the old text, a line break and a timestamped entry. It
 * does not open the file in append mode. Running each call on the single-thread dispatcher stops
 * two calls from reading the same old text and losing an entry.
 */
package app.analytics13

import app.format.Timestamp
import app.util3.CoroutineDispatchers
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.withContext

class AnalyticFileLogger(
    private val coroutineContextProvider: CoroutineDispatchers,
    private val dirFolder: File?
) {

    private fun readFile(file: File): String {
        // Each line read gets a trailing \n. Together with newLine() in appendToFile, this leaves
        // one blank line between entries: "\nA\n" plus a line break plus B gives "\nA\n\nB".
        return FileInputStream(file).use { inputStream ->
            BufferedReader(InputStreamReader(inputStream)).use { reader ->
                val builder = StringBuilder()
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    builder.append(line)
                    builder.append("\n")
                }
                builder.toString()
            }
        }
    }

    suspend fun appendToFile(message: String) {
        withContext(coroutineContextProvider.singleThreadDispatcher) {
            try {
                // If dirFolder is null, File(File?, String) resolves the name against the process
                // working directory.
                val analyticFile = File(dirFolder, ANALYTICS_LOG_DIRECTORY_INV_FILE)

                var content = ""
                if (!analyticFile.exists()) {
                    analyticFile.createNewFile()
                } else {
                    content = readFile(analyticFile)
                }
                // The file is rewritten with its previous content followed by the new entry
                FileOutputStream(analyticFile).use { outputStream ->
                    BufferedWriter(OutputStreamWriter(outputStream)).use { writer ->
                        with(writer) {
                            write(content)
                            newLine()
                            write(
                                Timestamp(System.currentTimeMillis())
                                    .formatAsDate(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)) + " - " + message
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // The failure is only printed, so the caller never learns that this entry was
                // dropped.
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val ANALYTICS_LOG_DIRECTORY_INV_FILE = "analytics_logs_inv.txt"
    }
}
