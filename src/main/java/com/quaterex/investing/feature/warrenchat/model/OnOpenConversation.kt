/*
 * Action in which both the conversation id and the name may be null, unlike LoadConversation.
 */
package com.quaterex.investing.feature.warrenchat.model

data class OnOpenConversation(
    val conversationId: String?,
    val conversationName: String?
) : Action
