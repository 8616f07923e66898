/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.quaterex.investing.ui.fragments;

public final class FragmentMarkerTwo {

}
