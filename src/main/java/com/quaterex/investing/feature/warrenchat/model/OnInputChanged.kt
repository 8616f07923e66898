/*
 * Action holding the input text; two instances with equal text are equal.
 */
package com.quaterex.investing.feature.warrenchat.model

data class OnInputChanged(val text: String) : Action
