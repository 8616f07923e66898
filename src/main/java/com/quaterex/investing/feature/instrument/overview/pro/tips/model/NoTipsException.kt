/*
 * Exception with no message; unlike an object, each construction yields a distinct instance.
 */
package com.quaterex.investing.feature.instrument.overview.pro.tips.model

internal class NoTipsException : Exception()
