/*
 * A stateless Action singleton with value-style equality and a readable toString.
 */
package com.quaterex.investing.feature.instrument.overview.chartanalysis.model


data object SubscribeClicked : Action
