/*
 * An exception type with no message or cause, for the TorlaDex data layer.
 */
package com.quaterex.investing.features.torlaDex.data.exception

class TorlaDexException() : Exception()
