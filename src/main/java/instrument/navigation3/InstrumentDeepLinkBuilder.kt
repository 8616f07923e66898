package instrument.navigation3

/**
 * Interface for building deep link strings for instrument screens and tabs.
 */
interface InstrumentDeepLinkBuilder {

    /**
     * Builds a deep link URL for a specific instrument tab.
     *
     * @param instrumentId The ID of the instrument
     * @param tab The instrument tab for which to build the deep link
     * @return The deep link URL string
     */
    fun buildTabUrl(instrumentId: Long, tab: InstrumentTab): String

    /**
     * Gets a deep link string for a specific screen ID.
     *
     * @param instrumentId The ID of the instrument
     * @param screenId The screen ID
     * @return The deep link string, or null if it cannot be built
     */
    fun getScreenDeepLink(instrumentId: Long, screenId: Int): String?
}
