/*
 * The two actions of the promo view: a screen load carrying a Long article id, and OpenLanding.
 */
package com.quaterex.investing.feature.news.promo.view.model

internal sealed interface Action {
    data class ScreenLoad(val articleId: Long) : Action
    data object OpenLanding : Action
}
