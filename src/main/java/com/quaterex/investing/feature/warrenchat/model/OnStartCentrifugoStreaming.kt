/*
 * Action holding a conversation id and a message id, both required.
 */
package com.quaterex.investing.feature.warrenchat.model

data class OnStartCentrifugoStreaming(val conversationId: String, val messageId: String) : Action
