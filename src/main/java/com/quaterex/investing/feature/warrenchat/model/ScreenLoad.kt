/*
 * Action whose conversation id, conversation name and prompt are all nullable.
 */
package com.quaterex.investing.feature.warrenchat.model

data class ScreenLoad(
    val conversationId: String?,
    val conversationName: String?,
    val prompt: String?
) : Action
