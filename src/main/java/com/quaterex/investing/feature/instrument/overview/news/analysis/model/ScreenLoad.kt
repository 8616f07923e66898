/*
 * Action holding the instrumentId for loading the news-analysis screen.
 */
package com.quaterex.investing.feature.instrument.overview.news.analysis.model

internal data class ScreenLoad(val instrumentId: Long) : Action
