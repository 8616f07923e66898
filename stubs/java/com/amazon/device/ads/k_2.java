/*
 * Stand-in for Amazon APS's slot size (the app imports it by its short name k_2): width, height and
 * slot id; b_2 is a video slot and a_2 an interstitial slot.
 */
package com.amazon.device.ads;

public class k_2 {

    private final int width;
    private final int height;
    private final String slotUuid;

    public k_2(int width, int height, String slotUuid) {
        this.width = width;
        this.height = height;
        this.slotUuid = slotUuid;
    }

    public static class b_2 extends k_2 {
        public b_2(int width, int height, String slotUuid) {
            super(width, height, slotUuid);
        }
    }

    public static class a_2 extends k_2 {
        public a_2(String slotUuid) {
            super(9999, 9999, slotUuid);
        }
    }
}
