/*
 * Action holding one prompt string, shaped like OnSuggestionPromptResolved but a different type.
 */
package com.quaterex.investing.feature.warrenchat.model

data class OnPromptTemplateResolved(val prompt: String) : Action
