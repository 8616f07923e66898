/*
 * Carries a name and prompt pair as an Action, equal when both match.
 */
package com.quaterex.investing.feature.warrencatalog.model


data class OnTemplateEditorDismiss(
    val name: String,
    val prompt: String,
) : Action
