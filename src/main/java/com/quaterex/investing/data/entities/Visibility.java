/*
 * Marker annotation with no members, kept only in source.
 */
package com.quaterex.investing.data.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Visibility {
}
