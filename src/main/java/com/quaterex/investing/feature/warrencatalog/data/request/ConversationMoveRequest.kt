package com.quaterex.investing.feature.warrencatalog.data.request

/**
 * Moves a conversation into a folder; a null folderId takes it out of its folder.
 * ConversationMoveRequestAdapter writes it, always with folder_id.
 */
data class ConversationMoveRequest(
    val folderId: String?,
)
