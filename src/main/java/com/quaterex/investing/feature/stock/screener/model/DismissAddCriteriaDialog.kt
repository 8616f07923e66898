/*
 * Singleton Action with no fields, so any two references compare equal.
 */
package com.quaterex.investing.feature.stock.screener.model


data object DismissAddCriteriaDialog : Action
