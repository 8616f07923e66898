/*
 * Its one case reports an Rtq unlock click for an instrument.
 */
package fairvalue

interface RtqNavigation {
    data class RtqUnlockClicked(val instrument: InstrumentModel) : RtqNavigation
}
