/*
 * Stateless singleton Action for a header click in the news-analysis model.
 */
package com.quaterex.investing.feature.instrument.overview.news.analysis.model

internal data object HeaderClick : Action
