/*
 * Stand-in for Amazon APS's load error (the app imports it by its short name b_2): b() is its
 * message. See i_2.
 */
package com.amazon.device.ads;

public class b_2 {

    private final String message;

    public b_2(String message) {
        this.message = message;
    }

    public String b() {
        return message;
    }
}
