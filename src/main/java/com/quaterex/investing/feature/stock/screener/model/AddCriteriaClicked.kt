/*
 * Singleton Action with no payload; all uses share one instance.
 */
package com.quaterex.investing.feature.stock.screener.model


data object AddCriteriaClicked : Action
