/*
 * Action holding one prompt string, shaped like OnPromptTemplateResolved but a different type.
 */
package com.quaterex.investing.feature.warrenchat.model

data class OnSuggestionPromptResolved(val prompt: String) : Action
