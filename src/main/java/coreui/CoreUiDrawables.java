package coreui;

import com.quaterex.investing.R;

/** Drawable resources of the app's core views. */
public final class CoreUiDrawables {

    /** Shown for a flag symbol that has no drawable of its own. */
    public static final int defaultFlag = R.drawable.flag_default;

    private CoreUiDrawables() {
    }
}
