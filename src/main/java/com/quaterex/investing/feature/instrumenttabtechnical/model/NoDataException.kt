/*
 * Offers one shared exception instance, a static field for Java.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.model

class NoDataException private constructor() : Exception() {
  companion object {
    @JvmField
    val instance = NoDataException()
  }
}
