/*
 * Stand-in for Amazon APS's MRAID script base class (the app imports it by its short name f_2).
 */
package com.amazon.device.ads;

public abstract class f_2 {
}
