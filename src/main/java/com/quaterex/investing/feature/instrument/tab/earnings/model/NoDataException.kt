/*
 * Singleton exception: the private constructor allows only the companion's shared instance.
 */
package com.quaterex.investing.feature.instrument.tab.earnings.model

class NoDataException private constructor() : Exception() {
    companion object {
        val instance = NoDataException()
    }
}
