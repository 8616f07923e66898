/*
 * Stateless singleton Action; data object gives it name-based toString and equality.
 */
package com.quaterex.investing.feature.warrencatalog.model


data object OnScreenResumed : Action
