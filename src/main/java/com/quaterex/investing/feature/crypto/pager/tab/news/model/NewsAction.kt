package com.quaterex.investing.feature.crypto.pager.tab.news.model

/**
 * The actions of this screen: each file of this package holds one of them.
 */
sealed interface NewsAction
