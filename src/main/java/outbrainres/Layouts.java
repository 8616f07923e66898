package outbrainres;

import com.quaterex.investing.R;

/**
 * The layouts that the Outbrain compatible view inflates, by the names it uses.
 */
public final class Layouts {
    public static final int outbrain_compatible_view = R.layout.compatible_custom_main_view;

    private Layouts() {
    }
}
