/*
 * Singleton exception without a message, so every throw reuses one shared instance.
 */
package com.quaterex.investing.feature.comments.exception

object CommentNoAgreementException : Exception()
