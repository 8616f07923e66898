/*
 * A single shared Exception instance with no message, matched by identity.
 */
package com.quaterex.investing.feature.more.menu.cards.model

object NoDataException : Exception()
