/*
 * Single exception instance, shared by every throw, carrying no message.
 */
package com.quaterex.investing.feature.instrument.overview.ads.lorlenia.model

internal object NoDataException : Exception()
