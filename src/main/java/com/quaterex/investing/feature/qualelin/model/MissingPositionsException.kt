package com.quaterex.investing.feature.qualelin.model

/**
 * The holdings summary needs at least two positions; with fewer the screen is dismissed.
 */
object MissingPositionsException : Exception("Not enough positions for a summary")
