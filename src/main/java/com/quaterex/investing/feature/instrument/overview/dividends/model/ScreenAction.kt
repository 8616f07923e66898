/*
 * Actions for the dividends screen, each keyed by instrument id: load the screen, or open dividend
 * details.
 */
package com.quaterex.investing.feature.instrument.overview.dividends.model

internal sealed interface ScreenAction {

    data class DividendsDetailsClicked(val instrumentId: Long) : ScreenAction

    data class ScreenLoad(val instrumentId: Long) : ScreenAction
}
