package com.quaterex.investing.ui.fragments.valdaTo

/**
 * The delay applies before a tooltip is shown, and the keys name the instrument arguments.
 */
private const val TOOLTIP_PRESENTATION_DELAY = 1000L

private const val INSTRUMENT_ID = "Instrument_ID"
private const val INSTRUMENT_SYMBOL = "Instrument_Symbol"
