/*
 * Keeps typed references to eighteen required children of a layout whose root is a LinearLayout:
 * ten TextViewExtended labels, six RelativeLayout or LinearLayout containers, one ImageView and
 * one plain View. The inflate methods create the hierarchy and pass its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind looks up every child by resource ID in a fixed
 * order, stops at the first one it cannot find, and throws with that ID's resource name, so a
 * returned instance has every field set.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Ordinals in field names count layouts and text views separately, in the order bind looks them
 * up, which follows rising ID values; they say nothing about what a view shows.
 */
public final class FedRateMonitorToolExpItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Returns the LinearLayout passed to bind; that root is cast, never searched for among its own
     * children.
     */
    @Override @NonNull public LinearLayout getRoot() { return rootView; }

    @NonNull
    public final RelativeLayout layoutFirst;

    @NonNull
    public final RelativeLayout layoutSecond;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextViewExtended textFirst;

    @NonNull
    public final LinearLayout layoutThird;

    @NonNull
    public final TextViewExtended textSecond;

    @NonNull
    public final TextViewExtended textThird;

    @NonNull
    public final RelativeLayout layoutFourth;

    @NonNull
    public final TextViewExtended textFourth;

    @NonNull
    public final TextViewExtended textFifth;

    @NonNull
    public final TextViewExtended textSixth;

    @NonNull
    public final TextViewExtended textSeventh;

    @NonNull
    public final TextViewExtended textEighth;

    @NonNull
    public final LinearLayout layoutFifth;

    @NonNull
    public final LinearLayout layoutSixth;

    @NonNull
    public final TextViewExtended textNinth;

    @NonNull
    public final TextViewExtended textTenth;

    /**
     * Held as a plain View, so bind checks only that it exists, not its class.
     */
    @NonNull
    public final View viewBottom;

    private FedRateMonitorToolExpItemBinding(@NonNull LinearLayout rootView,
                                             @NonNull RelativeLayout layoutFirst,
                                             @NonNull RelativeLayout layoutSecond,
                                             @NonNull ImageView imageIcon,
                                             @NonNull TextViewExtended textFirst,
                                             @NonNull LinearLayout layoutThird,
                                             @NonNull TextViewExtended textSecond,
                                             @NonNull TextViewExtended textThird,
                                             @NonNull RelativeLayout layoutFourth,
                                             @NonNull TextViewExtended textFourth,
                                             @NonNull TextViewExtended textFifth,
                                             @NonNull TextViewExtended textSixth,
                                             @NonNull TextViewExtended textSeventh,
                                             @NonNull TextViewExtended textEighth,
                                             @NonNull LinearLayout layoutFifth,
                                             @NonNull LinearLayout layoutSixth,
                                             @NonNull TextViewExtended textNinth,
                                             @NonNull TextViewExtended textTenth,
                                             @NonNull View viewBottom) {
        this.rootView = rootView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.imageIcon = imageIcon;
        this.textFirst = textFirst;
        this.layoutThird = layoutThird;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.layoutFourth = layoutFourth;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.viewBottom = viewBottom;
    }

    @NonNull
    public static FedRateMonitorToolExpItemBinding inflateWithGroup(@NonNull LayoutInflater inflater,
                                                                    ViewGroup group, boolean attachToRoot) {
        // The parent is used only to derive layout parameters; false keeps the inflater from
        // attaching, and the addView below attaches when attachToRoot is set.
        View view = inflater.inflate(2131558597, group, false);
        if (attachToRoot) {
            group.addView(view);
        }
        // If bind throws here, a view already added to group by the step above stays there.
        return bind(view);
    }

    @NonNull
    public static FedRateMonitorToolExpItemBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup and read only after a break, so the exception names
        // the first missing child in this order; with imageIcon absent, id is 2131362789 when the
        // block is left, and none of the ten text lookups or later ones runs.
        missingId: {
            id = 2131362787;
            // A child found under this ID but of another class fails at the cast with
            // ClassCastException, not with the missing-view message.
            RelativeLayout layoutFirst = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFirst == null) {
                break missingId;
            }

            id = 2131362788;
            RelativeLayout layoutSecond = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSecond == null) {
                break missingId;
            }

            id = 2131362789;
            ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = 2131362790;
            TextViewExtended textFirst = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = 2131362802;
            // layoutThird is a LinearLayout while the layouts around it are RelativeLayout;
            // changing a container's class in the layout means changing the cast, the field and
            // the constructor parameter together.
            LinearLayout layoutThird = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutThird == null) {
                break missingId;
            }

            id = 2131362807;
            TextViewExtended textSecond = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = 2131362808;
            TextViewExtended textThird = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }

            id = 2131362809;
            RelativeLayout layoutFourth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFourth == null) {
                break missingId;
            }

            id = 2131362811;
            TextViewExtended textFourth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textFourth == null) {
                break missingId;
            }

            id = 2131362812;
            TextViewExtended textFifth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textFifth == null) {
                break missingId;
            }

            id = 2131362813;
            TextViewExtended textSixth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textSixth == null) {
                break missingId;
            }

            id = 2131362814;
            TextViewExtended textSeventh = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textSeventh == null) {
                break missingId;
            }

            id = 2131362815;
            TextViewExtended textEighth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textEighth == null) {
                break missingId;
            }

            id = 2131362816;
            LinearLayout layoutFifth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFifth == null) {
                break missingId;
            }

            id = 2131362817;
            LinearLayout layoutSixth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSixth == null) {
                break missingId;
            }

            id = 2131362819;
            TextViewExtended textNinth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textNinth == null) {
                break missingId;
            }

            id = 2131362820;
            TextViewExtended textTenth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textTenth == null) {
                break missingId;
            }

            // FedRateMonitorToolFragmentBinding uses this same ID for its viewBottom; each search
            // is limited to the root passed in, so the two do not clash.
            id = 2131364278;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; several neighbours share a
            // type, so swapping two TextViewExtended values still compiles but wires fields to the
            // wrong views.
            return new FedRateMonitorToolExpItemBinding((LinearLayout) rootView, layoutFirst,
                    layoutSecond, imageIcon, textFirst, layoutThird, textSecond, textThird,
                    layoutFourth, textFourth, textFifth, textSixth, textSeventh, textEighth,
                    layoutFifth, layoutSixth, textNinth, textTenth, viewBottom);
        }
        // Only reached through a break, so id always holds an ID that was searched for and not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FedRateMonitorToolExpItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflateWithGroup with no parent and no attachment, leaving the caller to place
        // the returned root.
        return inflateWithGroup(inflater, null, false);
    }
}
