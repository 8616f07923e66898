/*
 * Action with no parameters, declared as an object so every sender shares the same instance.
 */
package com.quaterex.investing.feature.instrument.model


data object OpenNotificationsSettings : Action
