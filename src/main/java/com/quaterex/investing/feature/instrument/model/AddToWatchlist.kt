/*
 * Action with no fields, declared as a data object so toString prints its name and equality is by
 * instance.
 */
package com.quaterex.investing.feature.instrument.model


data object AddToWatchlist : Action
