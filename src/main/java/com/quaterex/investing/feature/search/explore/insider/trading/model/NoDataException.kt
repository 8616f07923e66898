/*
 * Signals absent data; the companion keeps one shared instance for reuse.
 */
package com.quaterex.investing.feature.search.explore.insider.trading.model

class NoDataException : Exception() {
    companion object {
        val instance = NoDataException()
    }
}
