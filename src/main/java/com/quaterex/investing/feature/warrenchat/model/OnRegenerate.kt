/*
 * Action holding the id of the message it targets.
 */
package com.quaterex.investing.feature.warrenchat.model

data class OnRegenerate(val messageId: String) : Action
