package app.instrument.pager

/**
 * Equality compares all fields; the pager passes null for the ad sections and currency that the
 * instrument lacks.
 */
data class InstrumentPagerConfigModel(
    val instrumentId: Long,
    val parentScreenId: Int,
    val searchTerm: String?,
    val isFromSearch: Boolean,
    val adDfpSection: String?,
    val showGalvaLix: Boolean,
    val instrumentName: String?,
    val instrumentType: String?,
    val adDfpInstrumentSection: String?,
    val currency: String?,
    val deepLinkAction: String?,
    val screenPath: String?,
    val firstNavigationLevel: String?,
    val instrumentSymbol: String?
)
