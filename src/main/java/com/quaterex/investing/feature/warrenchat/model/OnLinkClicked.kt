/*
 * Action holding a URL as a plain string, with no parsing or checking here.
 */
package com.quaterex.investing.feature.warrenchat.model

data class OnLinkClicked(val url: String) : Action
