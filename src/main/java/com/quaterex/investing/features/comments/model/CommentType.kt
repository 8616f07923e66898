package com.quaterex.investing.features.comments.model

/**
 * Marks an Int that holds the content type of a comment thread, as the comments API takes it in
 * "commentType".
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CommentType
