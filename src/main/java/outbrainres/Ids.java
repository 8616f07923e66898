package outbrainres;

import com.quaterex.investing.R;

/**
 * The view ids that the Outbrain compatible view looks up, by the names it uses: the views of its
 * layout (see {@link Layouts}).
 */
public final class Ids {
    public static final int outbrain_item_title = R.id.outbrain_item_title_tv;
    public static final int outbrain_item_source_name = R.id.outbrain_item_source_name_tv;
    public static final int outbrain_disclosure_icon = R.id.outbrain_disclosure_icon_iv;
    public static final int outbrain_rec_container = R.id.outbrain_compatible_cell_view;

    private Ids() {
    }
}
