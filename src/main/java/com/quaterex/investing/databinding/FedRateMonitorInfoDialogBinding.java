/*
 * Keeps typed references to the children of a dialog layout whose root is a RelativeLayout, so
 * callers reach seven required views as fields. inflate and inflateWithGroup create the view
 * hierarchy and pass its root to bind. A caller that already holds a root can call bind directly.
 * bind finds each child by resource ID in a fixed order and either builds the object or throws, so
 * a returned instance never has a null view field.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind can create an instance, through the private constructor, and all fields are final, so
 * the references stay fixed once bound.
 */
public final class FedRateMonitorInfoDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @Override @NonNull public RelativeLayout getRoot() { return rootView; }

    @NonNull
    public final RelativeLayout layoutHeader;

    @NonNull
    public final View viewSeparator;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final TextViewExtended textTitle;

    @NonNull
    public final TextViewExtended textSubtitle;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final TextViewExtended textFooter;

    private FedRateMonitorInfoDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutHeader,
                                            @NonNull View viewSeparator, @NonNull RelativeLayout layoutContent,
                                            @NonNull TextViewExtended textTitle, @NonNull TextViewExtended textSubtitle,
                                            @NonNull View viewDivider, @NonNull TextViewExtended textFooter) {
        this.rootView = rootView;
        this.layoutHeader = layoutHeader;
        this.viewSeparator = viewSeparator;
        this.layoutContent = layoutContent;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.viewDivider = viewDivider;
        this.textFooter = textFooter;
    }

    @NonNull
    public static FedRateMonitorInfoDialogBinding inflateWithGroup(@NonNull LayoutInflater inflater,
                                                                   ViewGroup group, boolean attachToRoot) {
        // Giving group as the parent lets the inflater build layout parameters for that container,
        // and the false flag stops it from attaching; the addView below attaches only when
        // attachToRoot is true.
        View view = inflater.inflate(2131558596, group, false);
        if (attachToRoot) {
            group.addView(view);
        }
        // Binding runs after any attachment, so when attachToRoot is true, a layout that lacks a
        // required child throws only after its root is already inside group.
        return bind(view);
    }

    @NonNull
    public static FedRateMonitorInfoDialogBinding bind(@NonNull View rootView) {
        int id;
        // Every step writes the child's ID into id before searching, so a break leaves id naming
        // the first child not found; if layoutHeader is found but viewSeparator is not, id still
        // holds 2131361798 when control leaves the block and no later lookup runs.
        missingId: {
            id = 2131361797;
            RelativeLayout layoutHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = 2131361798;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            id = 2131361799;
            RelativeLayout layoutContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = 2131361800;
            TextViewExtended textTitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = 2131361801;
            TextViewExtended textSubtitle = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = 2131361802;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = 2131362240;
            TextViewExtended textFooter = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (textFooter == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the root itself is cast, not searched
            // for, and the cast throws ClassCastException if it is not a RelativeLayout.
            return new FedRateMonitorInfoDialogBinding((RelativeLayout) rootView, layoutHeader,
                    viewSeparator, layoutContent, textTitle, textSubtitle, viewDivider, textFooter);
        }
        // getResourceName turns the failing ID into its package-qualified name for the message,
        // and throws Resources.NotFoundException instead if the ID has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FedRateMonitorInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the view stays detached and gets no layout parameters from a container.
        return inflateWithGroup(inflater, null, false);
    }
}
