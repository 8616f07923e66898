/*
 * Final class with no members, so it holds no state and cannot be subclassed.
 */
package com.quaterex.investing.ui.fragments.datafragments;

public final class DataFragmentPlaceholder {
}
