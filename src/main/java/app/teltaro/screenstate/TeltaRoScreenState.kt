/*
 * Sealed root of the screen states, allowing exhaustive when checks.
 */
package app.teltaro.screenstate

sealed class TeltaRoScreenState
