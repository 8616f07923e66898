/*
 * Declares no members and, being final, cannot be subclassed.
 */
package app.constants;

public final class Markers {
}
