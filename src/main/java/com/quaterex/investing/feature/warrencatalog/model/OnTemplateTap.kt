/*
 * Carries one template id string as an Action compared by value.
 */
package com.quaterex.investing.feature.warrencatalog.model


data class OnTemplateTap(val id: String) : Action
