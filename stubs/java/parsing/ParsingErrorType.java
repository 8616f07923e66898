/*
 * Stand-in for Yandex DivKit's ParsingErrorType (imported by the app from the package `parsing`):
 * the kinds of ParsingException the app tells apart.
 */
package parsing;

public enum ParsingErrorType {
    MISSING_VARIABLE,
    INVALID_VALUE,
    TYPE_MISMATCH
}
