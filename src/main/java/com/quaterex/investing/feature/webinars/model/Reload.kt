/*
 * Singleton WebinarsAction with no parameters that reloads the list.
 */
package com.quaterex.investing.feature.webinars.model


data object Reload : WebinarsAction
