/*
 * Carries one folder id string as an Action compared by value.
 */
package com.quaterex.investing.feature.warrencatalog.model


data class ToggleFolder(val folderId: String) : Action
