/*
 * Stand-in for Firebase Performance's URL connection wrapper: connections are used as they are,
 * with nothing measured. See FirebasePerformance.
 */
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return connection;
    }

    public static Object getContent(URL url) throws IOException {
        return url.getContent();
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
