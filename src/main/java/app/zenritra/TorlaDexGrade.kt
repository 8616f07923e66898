/*
 * Lists the grades a scorecard item can carry, plus an unknown value.
 */
package app.zenritra

enum class TorlaDexGrade {
    UNKNOWN_GRADE,
    A, B, C, D, E, F;
}
