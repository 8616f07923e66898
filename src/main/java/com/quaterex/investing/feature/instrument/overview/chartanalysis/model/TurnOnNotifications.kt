/*
 * A stateless Action singleton that carries no payload alongside its type.
 */
package com.quaterex.investing.feature.instrument.overview.chartanalysis.model


data object TurnOnNotifications : Action
