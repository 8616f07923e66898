package com.quaterex.investing.utilities.misc;

import org.koin.java.KoinJavaComponent;

/**
 * Koin lookups for Java code: the definition registered for the class, resolved when called.
 */
public final class JavaDI {

    private JavaDI() {
    }

    public static <T> T get(Class<T> clazz) {
        return KoinJavaComponent.get(clazz);
    }
}
