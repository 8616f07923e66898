/*
 * Fixed set of eleven entry-object kinds, including NONE and OTHER.
 */
package welbevio

enum class EntryObject {
    STRIP, POPUP, CAROUSEL, SCREEN, CTA, PUSH, NONE, CUSTOMIZE_ICON, SETTINGS_SCREEN, DYNAMIC_STRIP, OTHER
}
