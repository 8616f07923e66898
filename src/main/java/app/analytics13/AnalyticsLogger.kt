/*
 * Formats each analytics event two ways. printEventLog sends a boxed table of the name and
 * parameters to Logger.analytics. saveAnalyticsEventLog builds multi-line text with the name, the
 * parameters and the listener's common properties, appends it to the file log and returns it.
 * Because the file write suspends on the file logger's dispatcher, saveAnalyticsEventLog must be
 * called from a coroutine.
 */
package app.analytics13

import app.analytics24.AnalyticsCommonProperties
import app.logging.Logger
import java.util.Locale

class AnalyticsLogger(
    private val analyticFileLogger: AnalyticFileLogger
) {
    var listener: AnalyticsCommonProperties? = null

    private fun printEventLog(eventName: String, params: Map<String, Any?>) {
        val list = mutableListOf<String>()
        list.add(" ")
        list.add("---------------------------------------------------------------------------")
        list.add("|----------------------------ANALYTICS---EVENT----------------------------|")
        // Pad the first column and the row end to fixed widths
        var text = "@| EVENT NAME | $eventName |"
        // replace widens every " | " by one space until the first one starts at index 27. The
        // literal EVENT NAME puts it at 13, so this takes 14 passes.
        while (text.indexOf(" | ") < 27) {
            text = text.replace(" | ", "  | ")
        }
        // The closing " |" is then pushed right until it starts at index 73, which fixes the row
        // width.
        while (text.lastIndexOf(" |") < 73) {
            text = text.removeSuffix(" |") + "  |"
        }
        list.add(text)

        params.keys.forEach { key ->
            list.add("---------------------------------------------------------------------------")
            var entries = "@| $key | ${params[key]} |"
            // A key of 24 or more characters puts the separator at 27 or later, so this loop is
            // skipped and that row's column stays unaligned.
            while (entries.indexOf(" | ") < 27) {
                entries = entries.replace(" | ", "  | ")
            }
            while (entries.lastIndexOf(" |") < 73) {
                entries = entries.removeSuffix(" |") + "  |"
            }
            list.add(entries)
        }
        list.add("---------------------------------------------------------------------------".replace('-', '+'))

        Logger.analytics(list.joinToString("\n\r"))
    }

    @Suppress("ConcatenationWithEmptyString", "LongMethod")
    suspend fun saveAnalyticsEventLog(
        eventName: String,
        params: Map<String, Any?>
    ): String {
        val eventMessage = buildString {
            // Only screen_view gets the SCREEN banner; every other name gets EVENT.
            append("\n-----------------------> " +
                    "${if (eventName == "screen_view") "SCREEN" else "EVENT"} <------------------------")
            append(
                "\n[Firebase Event] ".plus("\n")
                    .plus("Event Name: %s, ")
                    .plus("\n")
                    .plus("Event Arguments: ")
                    .plus("\n%s, ")
                    .plus("\n")
                    .plus("User Properties: ")
                    .plus("\n%s")
                    .format(
                        Locale.UK,
                        eventName,
                        "$params".replace(", ", "\n"),
                        "$listener".replace(", ", "\n")
                    )
            )
        }

        printEventLog(eventName, params)

        if (eventMessage.isNotEmpty()) {
            analyticFileLogger.appendToFile(eventMessage)
        }
        return eventMessage
    }
}
