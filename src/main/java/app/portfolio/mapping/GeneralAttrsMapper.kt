/*
 * Declares an empty class with no members and no constructor parameters.
 */
package app.portfolio.mapping

class GeneralAttrsMapper
