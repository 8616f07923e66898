/*
 * Module-internal exception type that carries only a message, with no cause.
 */
package com.quaterex.investing.feature.warrenemptystate.model

internal class UnknownTemplateException(message: String) : Exception(message)
