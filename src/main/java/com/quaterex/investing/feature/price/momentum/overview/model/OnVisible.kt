/*
 * Single-instance Action carrying no data, matched by value through data object equality.
 */
package com.quaterex.investing.feature.price.momentum.overview.model

data object OnVisible : Action
