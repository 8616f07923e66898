/*
 * Declares a single shared object with no members.
 */
package app.util

public object Singleton
