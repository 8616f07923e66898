package instrument.screen2

/**
 * The fair-value verdict of a watchlist analysis item; LOCKED for a free user, UNKNOWN when the server gives none of the others.
 */
enum class ItemStatus {
    LOCKED,
    OVERVALUED,
    UNDERVALUED,
    FAIR,
    UNKNOWN,
}
