/*
 * Enumerates three alignment positions: start, center and end.
 */
package instrument.screen2

internal enum class Alignment {
    START,
    CENTER,
    END
}
