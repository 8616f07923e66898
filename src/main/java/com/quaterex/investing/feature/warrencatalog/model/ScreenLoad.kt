/*
 * Singleton Action with no data, usable in when without an is-check.
 */
package com.quaterex.investing.feature.warrencatalog.model


data object ScreenLoad : Action
