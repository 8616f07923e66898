/*
 * Immutable value pairing an exchange id with whether that exchange is open.
 */
package app.livedata

data class ExchangeLiveData(val exchangeId: String, val isOpen: Boolean)
