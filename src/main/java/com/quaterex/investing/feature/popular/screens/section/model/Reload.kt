/*
 * A payload-free singleton Action, a separate type from Load.
 */
package com.quaterex.investing.feature.popular.screens.section.model


data object Reload : Action
