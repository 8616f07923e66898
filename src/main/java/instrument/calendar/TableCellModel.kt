/*
 * Table cell title with a value color that defaults to ColorTokens.DEFAULT_TEXT.
 */
package instrument.calendar

import app.theme.ColorTokens

data class TableCellModel(val title: String, val valueColor: Int = ColorTokens.DEFAULT_TEXT)
