package instrument.screen2

/**
 * NONE covers neither direction.
 */
internal enum class Trend {
    UP,
    DOWN,
    NONE
}
