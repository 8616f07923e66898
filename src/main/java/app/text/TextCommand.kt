/*
 * Commands for the text feature; the only one asks to prepare text for a title level and an
 * instrument id.
 */
package app.text

import ui.titles.TitleLevel

sealed interface TextCommand {
    data class PrepareText(
        val type: TitleLevel,
        val instrumentId: Long,
    ): TextCommand
}
