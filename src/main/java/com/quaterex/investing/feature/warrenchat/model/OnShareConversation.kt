/*
 * Action holding a message id, shaped like OnDoShareConversation but never equal to it.
 */
package com.quaterex.investing.feature.warrenchat.model

data class OnShareConversation(val messageId: String) : Action
