package com.quaterex.investing.feature.instrument.overview.technical.model

/**
 * An Action with no data; every reference is the same instance, which prints as its name.
 */
data object HeaderClick : Action
