package com.quaterex.investing.feature.watchlistedit.model

import app.watchlist3.EditableInstrumentModel as WatchlistInstrument

/**
 * Action carrying one editable instrument model; equality follows that model's equals.
 */
internal data class RemoveClick(val data: WatchlistInstrument) : Action
