/*
 * Exposes three layout resource ids as constants under fixed names for use outside the resource
 * class.
 */
package app.ui2;

import com.quaterex.investing.R;

public final class LayoutIds {
    public static final int firstLayoutId = R.layout.content_loading_layout;
    public static final int secondLayoutId = R.layout.single_quote_drawer_item;
    public static final int thirdLayoutId = R.layout.simple_media_item;
}
