/*
 * Section events: a load for one instrument id, a section tap, and the dialog closing.
 */
package com.quaterex.investing.feature.instrument.overview.tnb.tnb.section.model

internal sealed interface Action {
    data class ScreenLoad(val instrumentId: Long) : Action
    data object OnSectionClick : Action
    data object OnCloseDialog : Action
}
