/*
 * A stateless Action singleton; a when-branch matches it with a plain is-check.
 */
package com.quaterex.investing.feature.instrument.overview.chartanalysis.model


data object CreateReportClicked : Action
