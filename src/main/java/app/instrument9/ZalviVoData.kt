package app.instrument9

/**
 * Content carried by InsightsState.Success; openedProTip may be null.
 */
data class ZalviVoData(
    val insights: M00.c_2<HealthCard>,
    val instrument: InstrumentModel,
    val openedProTip: HealthCard.ProTip?,
    val enableAutoscroll: Boolean,
)
