/*
 * Exception carrying no detail; its overridden message property always returns null.
 */
package com.quaterex.investing.viewmodels.instrument.galvaLix

class GalvaLixInstrumentLimitReached : Exception() {
    override val message: String? = null
}
