/*
 * Singleton Action with no data, so every reference is the same instance.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data object DismissDialog : Action
