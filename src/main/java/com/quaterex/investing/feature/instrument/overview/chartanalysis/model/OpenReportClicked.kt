/*
 * An Action carrying a deep link string; two instances are equal when their links match.
 */
package com.quaterex.investing.feature.instrument.overview.chartanalysis.model


data class OpenReportClicked(val deepLink: String) : Action
