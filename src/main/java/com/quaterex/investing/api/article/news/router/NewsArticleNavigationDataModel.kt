/*
 * Parcelable navigation data for a news article: articleId is required, and title and source
 * default to null.
 */
package com.quaterex.investing.api.article.news.router

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsArticleNavigationDataModel(
    val articleId: Long,
    val title: String? = null,
    val source: String? = null
) : Parcelable
