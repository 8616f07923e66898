package contracts.screen

import theme.ColorTokens

/**
 * Cells that give no color fall back to ColorTokens.defaultTextColor.
 */
data class ContractTableCellModel(
    val text: String,
    val textColor: Int = ColorTokens.defaultTextColor,
)
