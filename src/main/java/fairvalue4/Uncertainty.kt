package fairvalue4

/**
 * UNKNOWN is declared first, so its ordinal is 0 and it sorts below every real level.
 */
enum class Uncertainty {
    UNKNOWN,
    VERY_LOW,
    LOW,
    MEDIUM,
    HIGH,
    VERY_HIGH;

    companion object {
        // Entries keyed by their name
        private val valuesByName = values().associateBy { it.name }
    }
}
