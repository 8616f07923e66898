/*
 * Exception whose message includes the given name, or "Unknown" when null.
 */
package com.quaterex.investing.utilities

class InvalidSharedParentFragmentNameException(private val name: String?): Exception("invalid shared parent fragment name - ${name ?: "Unknown"}")
