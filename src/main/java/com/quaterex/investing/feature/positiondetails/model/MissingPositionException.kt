package com.quaterex.investing.feature.positiondetails.model

/**
 * The requested position is no longer in the portfolio's positions; the details screen closes.
 */
object MissingPositionException : Exception("Position not found")
