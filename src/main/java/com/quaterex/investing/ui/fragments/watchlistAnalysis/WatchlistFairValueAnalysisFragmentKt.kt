/*
 * Declares file-private constants: thresholds of -25 and 25, a one-character replacement string
 * and two percent-delimited placeholder tokens.
 */
package com.quaterex.investing.ui.fragments.watchlistAnalysis

private const val FAIR_VALUE_MAX_THRESHOLD = 25

private const val FAIR_VALUE_MIN_THRESHOLD = -25

private const val NO_PREMIUM_REPLACEMENT_CHAR = "x"

private const val NUMBER_DEFINE_PLACEHOLDER = "%NUMBER%"

private const val VALUE_DEFINE_PLACEHOLDER = "%PARAMETER%"
