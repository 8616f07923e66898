/*
 * Carries a single folder name string as an Action, compared by value.
 */
package com.quaterex.investing.feature.warrencatalog.model


data class OnRenameFolderSubmit(val name: String) : Action
