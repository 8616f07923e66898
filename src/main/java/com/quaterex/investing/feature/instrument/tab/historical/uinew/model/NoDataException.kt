/*
 * One shared exception instance that callers reuse, because the private constructor stops any
 * other instance being made.
 */
package com.quaterex.investing.feature.instrument.tab.historical.uinew.model

class NoDataException private constructor() : Exception() {
    companion object {
        @JvmField
        val instance = NoDataException()
    }
}
