/*
 * Describes one top holding; instrumentId is nullable, so a holding can have no linked instrument.
 */
package app.instruments4

data class HoldingData(val name: String, val symbol: String, val weight: String, val instrumentId: Long?)
