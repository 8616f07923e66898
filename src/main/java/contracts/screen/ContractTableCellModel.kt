package contracts.screen

import app.theme.ColorTokens

/**
 * Cells that give no color fall back to ColorTokens.DEFAULT_TEXT.
 */
data class ContractTableCellModel(
    val text: String,
    val textColor: Int = ColorTokens.DEFAULT_TEXT,
)
