/*
 * Singleton Action without fields; all dispatches share one instance.
 */
package com.quaterex.investing.feature.stock.screener.model


data object MoreMenuTopScreensClicked : Action
