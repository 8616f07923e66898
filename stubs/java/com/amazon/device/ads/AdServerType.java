/*
 * Stand-in for Amazon APS's ad server kinds, which AdNetwork sorts the networks into.
 */
package com.amazon.device.ads;

public enum AdServerType {
    ADSERVER,
    MEDIATION,
    OTHER
}
