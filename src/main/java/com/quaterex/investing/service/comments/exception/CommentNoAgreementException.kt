/*
 * A singleton exception, where readResolve returns the object itself so deserialization keeps one
 * instance.
 */
package com.quaterex.investing.service.comments.exception

object CommentNoAgreementException : Exception() {
    private fun readResolve(): Any = CommentNoAgreementException
}
