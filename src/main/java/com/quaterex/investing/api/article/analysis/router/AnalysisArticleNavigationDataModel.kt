/*
 * Parcelable navigation data for an analysis article: articleId is required, and title and
 * screenPath default to null.
 */
package com.quaterex.investing.api.article.analysis.router

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalysisArticleNavigationDataModel(
    val articleId: Long,
    val title: String? = null,
    val screenPath: String? = null
) : Parcelable
