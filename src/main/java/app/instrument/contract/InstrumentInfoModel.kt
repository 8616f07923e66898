/*
 * Holds an instrument's symbol, its precision and whether it has earnings alerts.
 */
package app.instrument.contract

data class InstrumentInfoModel(val symbol: String, val precision: Int, val hasEarningsAlerts: Boolean)
