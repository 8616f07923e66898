/*
 * Singleton Action with no payload; every reference is the same object.
 */
package com.quaterex.investing.feature.stock.screener.model


data object IndustrySelectorClicked: Action
