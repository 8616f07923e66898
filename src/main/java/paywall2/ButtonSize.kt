/*
 * Picks the vertical padding of the pro unlock buttons.
 */
package paywall2

enum class ButtonSize {
    BIG, SMALL
}
