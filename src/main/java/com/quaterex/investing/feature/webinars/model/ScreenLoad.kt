/*
 * Singleton WebinarsAction with no parameters for the first screen load.
 */
package com.quaterex.investing.feature.webinars.model


data object ScreenLoad : WebinarsAction
