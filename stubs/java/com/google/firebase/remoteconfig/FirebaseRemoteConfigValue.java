/*
 * Stand-in for Firebase Remote Config's value: the text of a value read as each type, and where it
 * came from (see FirebaseRemoteConfig).
 */
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {

    String asString();

    boolean asBoolean();

    long asLong();

    double asDouble();

    int getSource();
}
