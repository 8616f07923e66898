/*
 * Functional interface that supplies a name string when called.
 */
package ui.text2

public fun interface NameProvider { public fun getName(): String }
