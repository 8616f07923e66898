/*
 * An Action identifying an instrument by its numeric Long id.
 */
package com.quaterex.investing.feature.popular.screens.section.model


data class OpenInstrument(val id: Long) : Action
