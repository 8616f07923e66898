/*
 * Maps a change string to a color by its sign.
 */
package app.historical.mapper

import colors.PriceChangeColorResolver

internal class TextColorMapper(
    private val priceResourcesProvider: PriceChangeColorResolver
) {
    /**
     * Whitespace and one trailing % are removed before parsing, so " -1.5% " gives -1.5 and the
     * down color. Null, empty or unparsable text counts as 0.0 and gets the default color.
     */
    fun colorForChange(change: String?): Int {
        val changeValue = change
            ?.trim()
            ?.removeSuffix("%")
            ?.toDoubleOrNull()
            ?: 0.0

        return when {
            changeValue == 0.0 -> priceResourcesProvider.getDefaultColor()
            changeValue < 0 -> priceResourcesProvider.getDownBackgroundColor()
            else -> priceResourcesProvider.getUpBackgroundColor()
        }
    }
}
