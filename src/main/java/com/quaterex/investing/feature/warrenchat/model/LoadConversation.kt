/*
 * Action holding a required conversation id and a nullable conversation name.
 */
package com.quaterex.investing.feature.warrenchat.model

data class LoadConversation(
    val conversationId: String,
    val conversationName: String?
) : Action
