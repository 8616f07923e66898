/*
 * Action holding only the id of the message it refers to.
 */
package com.quaterex.investing.feature.warrenchat.model

data class OnDoShareConversation(val messageId: String) : Action
