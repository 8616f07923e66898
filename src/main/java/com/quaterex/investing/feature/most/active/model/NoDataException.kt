/*
 * An exception with a private constructor, so instance is its only object.
 */
package com.quaterex.investing.feature.most.active.model

internal class NoDataException private constructor() : Exception() {
    companion object {
        internal val instance = NoDataException()
    }
}
