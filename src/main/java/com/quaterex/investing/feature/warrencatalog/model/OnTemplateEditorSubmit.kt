/*
 * Pairs a name and prompt string into an Action with value equality.
 */
package com.quaterex.investing.feature.warrencatalog.model


data class OnTemplateEditorSubmit(
    val name: String,
    val prompt: String,
) : Action
