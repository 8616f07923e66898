/*
 * Gives typed access to the views of the quote_time_and_info layout so callers need no lookups of
 * their own. inflate adds the layout's views straight into the given parent and then binds that
 * parent, so the parent itself becomes the root. bind resolves nine ids in a fixed order. Six of
 * them must exist and three may be absent. The first required id that is not found ends the search
 * with a NullPointerException carrying that id's resource name.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuoteTimeAndInfoBinding implements ViewBinding {
    /**
     * Whatever view was passed to bind; after inflate this is the caller's parent ViewGroup, not a
     * view created from this layout.
     */
    @NonNull
    private final View rootView;
    @Override @NonNull public View getRoot() { return rootView; }

    @NonNull
    public final ImageView clockIcon;

    @NonNull
    public final FlagImageView countryFlag;

    @NonNull
    public final TextViewExtended instrumentTime;

    @NonNull
    public final Group instrumentSymbolContainer;

    @NonNull
    public final TextViewExtended separatorItem;

    /**
     * Null when the bound hierarchy has no thirdText view, so callers must check before use.
     */
    @Nullable
    public final TextViewExtended thirdText;

    /**
     * Null when no secondGroup view exists; it is resolved but never required.
     */
    @Nullable
    public final Group secondGroup;

    @NonNull
    public final TextViewExtended instrumentSymbol;

    /**
     * Null when the hierarchy has no fifthText view.
     */
    @Nullable
    public final TextViewExtended fifthText;

    /**
     * Constructor parameter names differ from the fields they fill: firstText becomes
     * instrumentTime, secondText becomes separatorItem, fourthText becomes instrumentSymbol and
     * group becomes instrumentSymbolContainer.
     */
    private QuoteTimeAndInfoBinding(@NonNull View rootView, @NonNull ImageView imageView,
            @NonNull FlagImageView flagView, @NonNull TextViewExtended firstText,
            @NonNull Group group, @NonNull TextViewExtended secondText,
            @Nullable TextViewExtended thirdText, @Nullable Group secondGroup,
            @NonNull TextViewExtended fourthText, @Nullable TextViewExtended fifthText) {
        this.rootView = rootView;
        this.clockIcon = imageView;
        this.countryFlag = flagView;
        this.instrumentTime = firstText;
        this.instrumentSymbolContainer = group;
        this.separatorItem = secondText;
        this.thirdText = thirdText;
        this.secondGroup = secondGroup;
        this.instrumentSymbol = fourthText;
        this.fifthText = fifthText;
    }

    @NonNull
    public static QuoteTimeAndInfoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so this check turns a null parent into an
        // immediate, named NullPointerException before the inflater is called.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent and its return value is
        // dropped. Binding then runs against parent, so every id must be found somewhere under
        // parent; a parent with an older copy of the same ids could match those first.
        inflater.inflate(R.layout.quote_time_and_info, parent);
        return QuoteTimeAndInfoBinding.bind(parent);
    }

    @NonNull
    public static QuoteTimeAndInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.flag_view;
            FlagImageView flagView = ViewBindings.findChildViewById(rootView, id);
            if (flagView == null) {
                break missingId;
            }

            id = R.id.firstText;
            TextViewExtended firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextViewExtended secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // No null check here, so a missing thirdText, secondGroup or fifthText leaves a null
            // field rather than failing. Each later required lookup overwrites id, so the error
            // can never name one of these optional ids.
            id = R.id.thirdText;
            TextViewExtended thirdText = ViewBindings.findChildViewById(rootView, id);

            id = R.id.secondGroup;
            Group secondGroup = ViewBindings.findChildViewById(rootView, id);

            id = R.id.fourthText;
            TextViewExtended fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.fifthText;
            TextViewExtended fifthText = ViewBindings.findChildViewById(rootView, id);

            return new QuoteTimeAndInfoBinding(rootView, imageView, flagView, firstText, group,
                    secondText, thirdText, secondGroup, fourthText, fifthText);
        }
        // Example: if flag_view is absent, the search stops at the second check with id still
        // equal to R.id.flag_view, and the message ends with that id's full "package:id/name"
        // string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
