/*
 * Declares a class that only keeps a GeneralAttrsMapper and has no other members.
 */
package app.portfolio.mapping

class GeneralAttrsSource(
        private val generalAttrsMapper: GeneralAttrsMapper
)
