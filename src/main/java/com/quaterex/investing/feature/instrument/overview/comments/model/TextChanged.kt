/*
 * Action carrying one text String; two instances are equal when the Strings match.
 */
package com.quaterex.investing.feature.instrument.overview.comments.model


data class TextChanged(val text: String) : Action
