/*
 * Binds the closed_position_details layout, whose root is a RelativeLayout, to typed fields.
 * inflate turns the layout into a view tree and passes its root to bind. bind finds each child by
 * ID in a fixed order and returns a binding only when all eighteen are present; the first one
 * missing ends the search with an exception naming it. The constructor copies those views into
 * final fields, and getRoot returns the RelativeLayout for callers to display. Every lookup here
 * is checked, so no field of a returned binding is null.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClosedPositionDetailsBinding implements ViewBinding {
    @NonNull
    public final TextViewExtended buySellLabel;
    @NonNull
    public final TextViewExtended buySellValue;
    @NonNull
    public final TextViewExtended closeDate;
    /**
     * A ConstraintLayout nested under the RelativeLayout root, looked up by ID like any other
     * child.
     */
    @NonNull
    public final ConstraintLayout closeLayout;
    @NonNull
    public final TextViewExtended closedAtLabel;
    @NonNull
    public final TextViewExtended closedAtValue;
    @NonNull
    public final TextViewExtended closedPlLabel;
    @NonNull
    public final TextViewExtended closedPlValue;
    @NonNull
    public final TextViewExtended date;
    /**
     * deleteButton and detailedQuote are RelativeLayout containers rather than button widgets, so
     * any click listener goes on the container itself.
     */
    @NonNull
    public final RelativeLayout deleteButton;
    /**
     * deleteImage is an AppCompatImageView while quoteImage is a plain ImageView; each cast in
     * bind must match the type the layout declares for that ID.
     */
    @NonNull
    public final AppCompatImageView deleteImage;
    @NonNull
    public final TextViewExtended deleteText;
    @NonNull
    public final RelativeLayout detailedQuote;
    @NonNull
    public final TextViewExtended pointValueOrLeverageLabel;
    @NonNull
    public final TextViewExtended pointValueOrLeverageValue;
    @NonNull
    public final ImageView quoteImage;
    @NonNull
    public final TextViewExtended quoteText;
    /**
     * Private; getRoot exposes it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final View topSeparator;

    /**
     * Private, so instances come only from bind after every argument has been checked non-null.
     */
    private ClosedPositionDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextViewExtended buySellLabel, @NonNull TextViewExtended buySellValue, @NonNull TextViewExtended closeDate, @NonNull ConstraintLayout closeLayout, @NonNull TextViewExtended closedAtLabel, @NonNull TextViewExtended closedAtValue, @NonNull TextViewExtended closedPlLabel, @NonNull TextViewExtended closedPlValue, @NonNull TextViewExtended date, @NonNull RelativeLayout deleteButton, @NonNull AppCompatImageView deleteImage, @NonNull TextViewExtended deleteText, @NonNull RelativeLayout detailedQuote, @NonNull TextViewExtended pointValueOrLeverageLabel, @NonNull TextViewExtended pointValueOrLeverageValue, @NonNull ImageView quoteImage, @NonNull TextViewExtended quoteText, @NonNull View topSeparator) {
        this.rootView = rootView;
        this.buySellLabel = buySellLabel;
        this.buySellValue = buySellValue;
        this.closeDate = closeDate;
        this.closeLayout = closeLayout;
        this.closedAtLabel = closedAtLabel;
        this.closedAtValue = closedAtValue;
        this.closedPlLabel = closedPlLabel;
        this.closedPlValue = closedPlValue;
        this.date = date;
        this.deleteButton = deleteButton;
        this.deleteImage = deleteImage;
        this.deleteText = deleteText;
        this.detailedQuote = detailedQuote;
        this.pointValueOrLeverageLabel = pointValueOrLeverageLabel;
        this.pointValueOrLeverageValue = pointValueOrLeverageValue;
        this.quoteImage = quoteImage;
        this.quoteText = quoteText;
        this.topSeparator = topSeparator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ClosedPositionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClosedPositionDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false so layout params suit its type; attaching
        // happens below only if requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.closed_position_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClosedPositionDetailsBinding bind(@NonNull View rootView) {
        // i holds the ID of the lookup in progress, so a null result falls to the throw with that
        // ID. For example, if buy_sell_label and buy_sell_value exist but close_date does not, the
        // chain stops and the message names close_date.
        int i = R.id.buy_sell_label;
        TextViewExtended buySellLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
        if (buySellLabel != null) {
            i = R.id.buy_sell_value;
            TextViewExtended buySellValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
            if (buySellValue != null) {
                i = R.id.close_date;
                TextViewExtended closeDate = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                if (closeDate != null) {
                    i = R.id.close_layout;
                    // Throws ClassCastException if the view found under close_layout is not a
                    // ConstraintLayout.
                    ConstraintLayout closeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                    if (closeLayout != null) {
                        i = R.id.closed_at_label;
                        TextViewExtended closedAtLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                        if (closedAtLabel != null) {
                            i = R.id.closed_at_value;
                            TextViewExtended closedAtValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                            if (closedAtValue != null) {
                                i = R.id.closed_pl_label;
                                TextViewExtended closedPlLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                                if (closedPlLabel != null) {
                                    i = R.id.closed_pl_value;
                                    TextViewExtended closedPlValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                                    if (closedPlValue != null) {
                                        i = R.id.date;
                                        TextViewExtended date = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                                        if (date != null) {
                                            i = R.id.delete_button;
                                            RelativeLayout deleteButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (deleteButton != null) {
                                                i = R.id.delete_image;
                                                // Cast to AppCompatImageView; an ImageView of
                                                // another class under delete_image would fail here.
                                                AppCompatImageView deleteImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                                                if (deleteImage != null) {
                                                    i = R.id.delete_text;
                                                    TextViewExtended deleteText = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                                                    if (deleteText != null) {
                                                        i = R.id.detailed_quote;
                                                        RelativeLayout detailedQuote = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                                        if (detailedQuote != null) {
                                                            i = R.id.point_value_or_leverage_label;
                                                            TextViewExtended pointValueOrLeverageLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                                                            if (pointValueOrLeverageLabel != null) {
                                                                i = R.id.point_value_or_leverage_value;
                                                                TextViewExtended pointValueOrLeverageValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                                                                if (pointValueOrLeverageValue != null) {
                                                                    i = R.id.quote_image;
                                                                    ImageView quoteImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (quoteImage != null) {
                                                                        i = R.id.quote_text;
                                                                        TextViewExtended quoteText = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                                                                        if (quoteText != null) {
                                                                            i = R.id.top_separator;
                                                                            View topSeparator = ViewBindings.findChildViewById(rootView, i);
                                                                            if (topSeparator != null) {
                                                                                // Reached only after all eighteen lookups returned
                                                                                // non-null; the root cast to RelativeLayout throws
                                                                                // ClassCastException for any other root type.
                                                                                return new ClosedPositionDetailsBinding((RelativeLayout) rootView, buySellLabel, buySellValue, closeDate, closeLayout, closedAtLabel, closedAtValue, closedPlLabel, closedPlValue, date, deleteButton, deleteImage, deleteText, detailedQuote, pointValueOrLeverageLabel, pointValueOrLeverageValue, quoteImage, quoteText, topSeparator);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the int ID left in i into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
