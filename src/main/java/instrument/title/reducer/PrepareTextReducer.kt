/*
 * Handles the prepare-text command by looking up the title string for the requested title level
 * and storing it as the screen title. When the string contains a symbol placeholder, the
 * placeholder is filled from the instrument's data. Both paths update only the title and emit no
 * follow-up.
 */
package instrument.title.reducer

import app.monitoring.Result
import app.mvi.Reducer
import app.text.ScreenState
import app.text.TextCommand
import app.text.TextEvent
import common.experiments.StringResourceProvider
import instrument.provider.InstrumentDataProvider
import ui.titles.TitleLevel

class PrepareTextReducer(
    private val sharedMetaDataHelper: StringResourceProvider,
    private val instrumentDataProvider: InstrumentDataProvider,
) : Reducer<TextCommand.PrepareText, ScreenState, TextCommand, TextEvent> {
    override val actionClass = TextCommand.PrepareText::class

    /**
     * Each title level maps to a fixed resource key. The when covers all four levels, so it needs
     * no else branch.
     */
    private fun titleKeyFor(type: TitleLevel): String =
        when (type) {
            TitleLevel.TITLE_1 -> "instr_overview_title_fin_health"
            TitleLevel.TITLE_2 -> "instr_overview_title_momentum"
            TitleLevel.TITLE_3 -> "instr_overview_title_fair_value"
            TitleLevel.TITLE_4 -> "bribevo_instr_title_financials"
        }

    override suspend fun process(
        action: TextCommand.PrepareText,
        state: ScreenState,
    ): Reducer.Result<ScreenState, TextCommand, TextEvent> {
        val titleKey = titleKeyFor(action.type)
        var value = sharedMetaDataHelper.getStringByKey(titleKey)

        // A title without the placeholder skips the instrument lookup entirely.
        if (!value.contains("%Symbol%")) {
            return result(
                state.copy(title = value),
                null,
            )
        }

        val instrumentResult =
            instrumentDataProvider.getInstrumentData(action.instrumentId)

        // The symbol falls back to "--" when the lookup fails or when a success carries no value
        // or symbol.
        val symbol =
            (instrumentResult as? Result.Success)?.let { result ->
                result.value?.symbol
            } ?: "--"

        // replace swaps every occurrence, so a title holding the placeholder twice gets the symbol
        // in both places.
        value = value.replace("%Symbol%", symbol)

        return result(
            state.copy(title = value),
            null,
        )
    }
}
