/*
 * Inputs to the consent flow: a screen load carrying webinar data, plus three argument-less
 * actions.
 */
package app.consent

import webinar3.WebinarData

sealed interface ConsentEvent {
    data class ScreenLoad(val data: WebinarData): ConsentEvent
    data object RegisterClicked: ConsentEvent
    data object ConsentClicked: ConsentEvent
    data object Register: ConsentEvent
}
