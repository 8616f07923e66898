/*
 * Stand-in for Amazon APS's MRAID policy names (the app imports them as w3.r_2).
 */
package w3;

public enum r_2 {
    CUSTOM
}
