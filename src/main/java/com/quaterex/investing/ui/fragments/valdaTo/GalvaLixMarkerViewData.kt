package com.quaterex.investing.ui.fragments.valdaTo

/**
 * Data to show in the marker upon touching the bubble in Charts*/
data class GalvaLixMarkerViewData(
    val stockTicker: String,
    val stockName: String,
    val x: String,
    val y: String,
    val weight: String,
    val xAxisTitle: String,
    val yAxisTitle: String,
    val weightTitle: String,
)
