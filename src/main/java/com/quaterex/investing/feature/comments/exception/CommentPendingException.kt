/*
 * One shared message-less instance, so it can be matched by identity as well as type.
 */
package com.quaterex.investing.feature.comments.exception

object CommentPendingException : Exception()
