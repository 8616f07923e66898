/*
 * Action pairing the message text with a user message id string.
 */
package com.quaterex.investing.feature.warrenchat.model

data class OnDoSendMessage(val text: String, val userMessageId: String) : Action
