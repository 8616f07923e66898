/*
 * A field-less singleton Action, so every use is the same instance.
 */
package com.quaterex.investing.feature.bannersaffiliation.drawer.model


data object OnClose : Action
