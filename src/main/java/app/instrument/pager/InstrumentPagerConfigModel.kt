package app.instrument.pager

/**
 * Equality compares all fields; adDfpInstrumentSection and currency must be non-null, unlike
 * adDfpSection.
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
    val adDfpInstrumentSection: String,
    val currency: String,
    val deepLinkAction: String?,
    val screenPath: String?,
    val firstNavigationLevel: String?,
    val instrumentSymbol: String?
)
