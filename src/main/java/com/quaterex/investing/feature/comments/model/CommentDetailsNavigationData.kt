/*
 * Parcelable holder, implemented through @Parcelize, naming a comment, its content id and type,
 * plus an optional reply target defaulting to null.
 */
package com.quaterex.investing.feature.comments.model

import android.os.Parcelable
import app.comment.ContentType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentDetailsNavigationData(
    val commentId: Long,
    val contentId: Long,
    val contentType: ContentType,
    val replyToId: Long? = null,
) : Parcelable
