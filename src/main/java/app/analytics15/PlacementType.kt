/*
 * Names where in the UI an analytics event came from, such as a screen, popup or push
 * notification, each with the string sent for it.
 */
package app.analytics15

import welbevio.EntryObject

enum class PlacementType(val placementName: String) {
    SCREEN("screen"),
    STRIP("strip"),
    POPUP("popup"),
    CAROUSEL("carousel"),
    CARD("card"),
    CTA("cta"),
    INSTRUMENT("instrument"),
    NONE("none"),
    TOOLTIP("tooltip"),
    ICON("icon"),
    BUTTON("button"),
    PUSH("push notification"),
    CUSTOMIZE_ICON("customize icon"),
    SETTINGS_SCREEN("settings screen"),
    OTHER("other")
    ;

    companion object {
        /**
         * Maps an EntryObject onto the placement of the same name, while null or any unlisted
         * EntryObject gives NONE; CARD, INSTRUMENT, TOOLTIP, ICON and BUTTON are never produced
         * here.
         */
        fun fromEntryObject(entryObject: EntryObject?) =
            when(entryObject) {
                EntryObject.SCREEN -> SCREEN
                EntryObject.STRIP -> STRIP
                EntryObject.CAROUSEL -> CAROUSEL
                EntryObject.POPUP -> POPUP
                EntryObject.CTA -> CTA
                EntryObject.PUSH -> PUSH
                EntryObject.CUSTOMIZE_ICON -> CUSTOMIZE_ICON
                EntryObject.SETTINGS_SCREEN -> SETTINGS_SCREEN
                EntryObject.OTHER -> OTHER
                else -> NONE
            }
    }

}
