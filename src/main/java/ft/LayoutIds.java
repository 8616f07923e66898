package ft;

import com.quaterex.investing.R;

/**
 * The layouts that the Outbrain feature's bindings inflate, by the names they use.
 */
public final class LayoutIds {
    public static final int headerCustom = R.layout.old_outbrain_header_custom;
    public static final int horizontalItemCustom = R.layout.old_outbrain_horizontal_item_custom;
    public static final int outbrainFragment = R.layout.outbrain_fragment;
    public static final int singleItemCustom = R.layout.old_outbrain_single_item_custom;
    public static final int singleRecInLineCustom = R.layout.old_outbrain_single_rec_in_line_custom;
    public static final int stripThumbnailCustom = R.layout.old_outbrain_strip_thumnbnail_custom;
}
