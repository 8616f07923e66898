package unnamed

/**
 * Which list the most undervalued / overvalued screen shows.
 */
enum class InstrumentsType {
    UNDERVALUED,
    OVERVALUED,
}
