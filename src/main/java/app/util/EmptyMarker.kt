/*
 * Declares a memberless class whose instances compare by identity.
 */
package app.util

public class EmptyMarker
