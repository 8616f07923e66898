/*
 * A sealed event type whose only member is OpenQuaviRoCta.
 */
package app.quaviro

sealed interface QuaviRoCtaEvent {
    data object OpenQuaviRoCta : QuaviRoCtaEvent
}
