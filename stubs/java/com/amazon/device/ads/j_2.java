/*
 * Stand-in for Amazon APS's bid response (the app imports it by its short name j_2). APS ads are not
 * served here (see i_2), so none is made.
 */
package com.amazon.device.ads;

public class j_2 {
}
