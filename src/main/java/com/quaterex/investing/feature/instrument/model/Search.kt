/*
 * Action with no parameters, declared as an object so every reference is the same instance.
 */
package com.quaterex.investing.feature.instrument.model


data object Search : Action
