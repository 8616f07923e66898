/*
 * Holds the comment-approved dialog layout's resource ID as a constant.
 */
package app.resources.ids2;

import androidx.annotation.LayoutRes;

import com.quaterex.investing.R;

public final class LayoutIds {
    @LayoutRes
    public static final int dialogLayoutId = R.layout.comment_approved_dialog;
}
