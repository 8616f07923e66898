/*
 * Payload-free singleton Action; matched by type, not by content.
 */
package com.quaterex.investing.feature.stock.screener.model


data object OnMoreMenuClearAllClicked : Action
