/*
 * Payload-free Action singleton; every reference compares equal and prints its own name.
 */
package com.quaterex.investing.feature.price.momentum.overview.model

data object HeaderClick : Action
