/*
 * Action carrying the url text as given; nothing here checks its format.
 */
package com.quaterex.investing.feature.qanda.model

data class UrlClicked(val url: String): Action
