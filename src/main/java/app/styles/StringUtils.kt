package app.styles

import android.text.Html
import android.text.Spanned
import java.security.MessageDigest

/**
 * Convert a string to a spanned html
 */
internal inline fun String.toSpanned(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)

/**
 * List of the String indices of the subString on the current String
 */
internal  fun String?.indicesOf(subString: String, ignoreCase: Boolean = true): List<Int> =
    this?.let {
        (if (ignoreCase)
            Regex.escape(subString).toRegex(RegexOption.IGNORE_CASE)
        else
            Regex.escape(subString).toRegex())
            .findAll(it).map { result -> result.range.first }.toList()
    } ?: listOf()

/**
 * Returns true if String starts with # and contains 7 or 9 characters
 */
internal fun String.isHexColor(): Boolean = startsWith("#") && (length == 7 || length == 9)

/**
 * Returns the String with the letters, digits and hyphens replaced with a replacement string
 */
internal fun String.replaceNonAlphanumericWith(char: String): String =
    replace(Regex("[A-Za-z0-9-]"), char)

/**
 * Returns the String with the digits replaced with a replacement string
 */
internal fun String.replaceDigitsWith(char: String): String =
    replace(Regex("[0-9]"), char)

/**
 * Wrap text on spaces so that lines stay below maxCharsPerLine characters where the words allow it
 */
internal fun String.wrapText(maxCharsPerLine: Int): String {
    val result = StringBuilder()
    val words = this.split(" ")
    if (words.isEmpty()) {
        return this
    }
    // The first word always starts the output, even if it is longer than maxCharsPerLine; words
    // are never split.
    result.append(words[0])
    var lineLength = words[0].length

    for (word in words.drop(1)) {
        // Strict comparison without the separating space: lineLength 5, word 4, max 10 gives 9 <
        // 10, so the word joins and the line reaches 10 characters.
        if ((word.length + lineLength) < maxCharsPerLine) {
            result.append(" $word")
            // The extra 1 counts the space added before the word.
            lineLength += word.length + 1
        } else {
            // A word that does not fit starts a new line, which begins at that word's length.
            result.append("\n$word")
            lineLength = word.length
        }
    }
    return result.toString()
}

/**
 * Returns the SHA-1 digest of the UTF-8 bytes as a lowercase hex string
 */
fun String.sha1Hex(): String =
    MessageDigest.getInstance("SHA-1")
        .digest(toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
