/*
 * Action with no data, declared as a singleton so it is equal only to its own single instance.
 */
package com.quaterex.investing.feature.instrument.model


data object CreateAlertDrawerVisible : Action
