/*
 * Closed set of navigation targets; two of them carry an instrument id.
 */
package app.norvario

internal sealed interface NorvaRioEffect {
    data class OpenProLandingPage(val instrumentId: Long) : NorvaRioEffect
    data class OpenAllNorvaRio(val instrumentId: Long) : NorvaRioEffect
    data object OpenFaq : NorvaRioEffect
}
