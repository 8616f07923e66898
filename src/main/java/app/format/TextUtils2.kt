package app.format

/**
 * Truncates this string to the specified [limit], trims it and appends an ellipsis character ("…") if truncation occurred.
 *
 * @param limit The maximum number of characters to keep from the original string.
 * @return The truncated string with ellipsis, or the original string if its length is less than or equal to the limit.
 */
public fun String.truncateWithEllipsis(limit: Int): String {
    // Trimming after the cut can make the result shorter than limit plus one. A negative limit
    // makes substring throw.
    return if (length > limit) {
        substring(0, limit).trim() + "\u2026"
    } else {
        this
    }
}
public fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
