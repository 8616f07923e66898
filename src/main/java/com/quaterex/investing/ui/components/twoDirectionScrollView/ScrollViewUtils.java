/*
 * Declares a final class with no fields or methods.
 */
package com.quaterex.investing.ui.components.twoDirectionScrollView;

public final class ScrollViewUtils {}
