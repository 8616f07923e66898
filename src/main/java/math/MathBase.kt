/*
 * Empty open base class that MathJvm extends; it declares no members of its own.
 */
package math

internal open class MathBase
