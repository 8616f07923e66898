/*
 * Stand-in for Firebase Performance's Trace: start and stop record nothing. See FirebasePerformance.
 */
package com.google.firebase.perf.metrics;

public class Trace {

    private final String name;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
    }

    public void stop() {
    }
}
