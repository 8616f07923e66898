package coreui;

import com.quaterex.investing.R;

/** Layouts of the app's core views. */
public final class CoreUiLayouts {

    public static final int category = R.layout.category;
    public static final int rangeSlider = R.layout.range_slider;

    private CoreUiLayouts() {
    }
}
