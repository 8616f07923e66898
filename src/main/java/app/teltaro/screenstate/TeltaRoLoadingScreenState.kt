/*
 * Stateless singleton marking the loading phase of this screen.
 */
package app.teltaro.screenstate

object TeltaRoLoadingScreenState : TeltaRoScreenState()
