/*
 * Action holding the text to copy; any string is accepted, including an empty one.
 */
package com.quaterex.investing.feature.warrenchat.model

data class OnCopyText(val text: String) : Action
