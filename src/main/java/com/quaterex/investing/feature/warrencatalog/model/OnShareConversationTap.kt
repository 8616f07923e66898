/*
 * Carries one conversation id string as an Action compared by value.
 */
package com.quaterex.investing.feature.warrencatalog.model


data class OnShareConversationTap(val id: String) : Action
