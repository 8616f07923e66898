package app.holdings.preview

import app.theme.ColorTokens

/**
 * The two text colours of the holdings preview data: the loss colour of the sample values and the
 * neutral price colour.
 */
internal object PreviewColors {
    val primary: Int = ColorTokens.RED
    val secondary: Int = ColorTokens.DEFAULT
}
