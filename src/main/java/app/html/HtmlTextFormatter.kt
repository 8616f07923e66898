/*
 * Turns HTML strings into Spanned text, either whole, cut to a budget of about three rows, or read
 * from a URI query parameter. truncateHtml splits the text into lines and clips the first line
 * that overflows its share of rows; titleFromUrl hands the parameter to toSpannedOrNull, so an
 * absent parameter gives null.
 */
package app.html

import android.net.Uri
import android.text.Html
import android.text.Spanned

class HtmlTextFormatter {

    fun truncateHtml(text: String?, rowSize: Int): Spanned {
        if (!text.isNullOrEmpty()) {
            // The platform line separator decides where lines break, so text using another break
            // sequence counts as fewer lines.
            val newLineMarker = System.getProperty("line.separator") ?: "\n"
            // When text is cut, the kept lines are joined with a space between them.
            val lines = text.split(newLineMarker)
            lines.let { lineArray ->
                if (lineArray.isNotEmpty()) {
                    // With three or more lines only the third is tested; if it fits, the whole
                    // text, later lines included, is returned unchanged below.
                    if (lineArray.size >= 3) {
                        if (lineArray[2].length > rowSize) {
                            var newText = ""
                            val words = lineArray[2].split(" ")
                            newText += lineArray[0] + " " + lineArray[1]
                            for (i in words.indices) {
                                if (newText.length + words[i].length + i - 4 <= rowSize) {
                                    newText += " ${words[i]}"
                                } else {
                                    break
                                }
                            }
                            newText += " ..."
                            return Html.fromHtml(newText)
                        }
                    } else if (lineArray.size == 2) {
                        if (lineArray[1].length > rowSize * 2) {
                            var newText = ""
                            val words = lineArray[1].split(" ")
                            newText += lineArray[0]
                            for (i in words.indices) {
                                if (newText.length + words[i].length + i - 4 <= rowSize * 2) {
                                    newText += " ${words[i]}"
                                } else {
                                    break
                                }
                            }
                            newText += " ..."
                            return Html.fromHtml(newText)
                        }
                    } else {
                        if (lineArray[0].length > rowSize * 3) {
                            var newText = ""
                            val words = lineArray[0].split(" ")
                            for (i in words.indices) {
                                // Example with rowSize 5 and the line "aa bb cc dd ee ff" (17 >
                                // 15): checks give -2, 2, 6, 10, 14, then 18 stops, giving " aa bb
                                // cc dd ee ...", with a leading space.
                                if (newText.length + words[i].length + i - 4 <= rowSize * 3) {
                                    newText += " ${words[i]}"
                                } else {
                                    break
                                }
                            }
                            newText += " ..."
                            return Html.fromHtml(newText)
                        }
                    }
                }
            }
        }
        // Reached when nothing overflows: the full text is rendered as is, and null becomes an
        // empty Spanned.
        return Html.fromHtml(text ?: "")
    }

    fun toSpannedOrNull(titleStr: String?): Spanned? {
        return if (titleStr != null) Html.fromHtml(titleStr) else null
    }

    fun titleFromUrl(imageUrl: String): Spanned? {
        val uri = Uri.parse(imageUrl)
        // The key is the literal name TITLE_PARAM_TAG; Uri decodes the value before it is parsed
        // as HTML.
        val titleStr: String? = uri.getQueryParameter("TITLE_PARAM_TAG")
        return toSpannedOrNull(titleStr)
    }

}
