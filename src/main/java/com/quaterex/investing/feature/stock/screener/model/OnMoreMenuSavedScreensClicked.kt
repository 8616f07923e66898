/*
 * Singleton Action without payload; equality is the same for every reference.
 */
package com.quaterex.investing.feature.stock.screener.model


data object OnMoreMenuSavedScreensClicked: Action
