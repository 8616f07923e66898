/*
 * Singleton Action with no fields; data object gives it a readable toString.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data object NullifyInputAction : Action
