package app.instrument8

/**
 * Instrument change direction
 */
enum class ChangeDirection {
    UP,
    DOWN,
    /**
     * NO_CHANGE keeps a flat move separate from UP and DOWN.
     */
    NO_CHANGE,
}
