/*
 * View binding for the expandable pro menu item, inflated from menu_investing_pro_item. bind looks
 * up fourteen views under the root in a fixed order. Ten are kept as views, and four rows are
 * found as plain views and wrapped at once in nested MenuProItemBinding instances, so callers
 * reach their icon and text through those objects. The first missing id, at either level, aborts
 * with a NullPointerException naming it, and no partly built binding is returned.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.views.ExpandableLinearLayout;

public final class MenuValdaToItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline endLineGuide;

    @NonNull
    public final AppCompatImageView valdaToArrow;

    @NonNull
    public final AppCompatImageView valdaToIcon;

    @NonNull
    public final AppCompatImageView valdaToTitleAsImage;

    @NonNull
    public final TextViewExtended valdaToTitleAsText;

    @NonNull
    public final ExpandableLinearLayout proMenuItems;

    /**
     * A nested binding rather than a view: qAndA.getRoot() gives the row view and
     * qAndA.menuItemText its label.
     */
    @NonNull
    public final MenuProItemBinding qAndA;

    @NonNull
    public final MenuProItemBinding reportAProblem;

    /**
     * Kept as a plain View; no specific widget type is required of it.
     */
    @NonNull
    public final android.view.View rowClickableView;

    @NonNull
    public final MenuProItemBinding sendFeedback;

    @NonNull
    public final ShimmerFrameLayout skeletonShimmerView;

    @NonNull
    public final FrameLayout skeletonView;

    @NonNull
    public final TextViewExtended subscriptionButton;

    @NonNull
    public final MenuProItemBinding takeATour;

    /**
     * Only bind calls this, after every lookup succeeded, so none of the arguments are null.
     */
    private MenuValdaToItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline endLineGuide,
            @NonNull AppCompatImageView valdaToArrow, @NonNull AppCompatImageView valdaToIcon,
            @NonNull AppCompatImageView valdaToTitleAsImage,
            @NonNull TextViewExtended valdaToTitleAsText, @NonNull ExpandableLinearLayout proMenuItems,
            @NonNull MenuProItemBinding qAndA, @NonNull MenuProItemBinding reportAProblem,
            @NonNull android.view.View rowClickableView, @NonNull MenuProItemBinding sendFeedback,
            @NonNull ShimmerFrameLayout skeletonShimmerView, @NonNull FrameLayout skeletonView,
            @NonNull TextViewExtended subscriptionButton, @NonNull MenuProItemBinding takeATour) {
        this.rootView = rootView;
        this.endLineGuide = endLineGuide;
        this.valdaToArrow = valdaToArrow;
        this.valdaToIcon = valdaToIcon;
        this.valdaToTitleAsImage = valdaToTitleAsImage;
        this.valdaToTitleAsText = valdaToTitleAsText;
        this.proMenuItems = proMenuItems;
        this.qAndA = qAndA;
        this.reportAProblem = reportAProblem;
        this.rowClickableView = rowClickableView;
        this.sendFeedback = sendFeedback;
        this.skeletonShimmerView = skeletonShimmerView;
        this.skeletonView = skeletonView;
        this.subscriptionButton = subscriptionButton;
        this.takeATour = takeATour;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuValdaToItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached and the root's layout_* attributes get no parent
        // LayoutParams.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static MenuValdaToItemBinding inflateAndAttach(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Inflated without attaching so bind sees the item's own root; the parent, when given,
        // only supplies LayoutParams, and it must be non-null if attachToRoot is true.
        View root = inflater.inflate(R.layout.menu_investing_pro_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuValdaToItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, on break, it still names the view that was
        // missing; the lookup order therefore decides which id is reported when several are
        // absent.
        missingId: {
            id = R.id.end_line_guide;
            // findChildViewById's result is cast to the declared local type, so an id that belongs
            // to a different widget class fails with ClassCastException rather than returning
            // null.
            Guideline endLineGuide = ViewBindings.findChildViewById(rootView, id);
            if (endLineGuide == null) {
                break missingId;
            }

            id = R.id.valdaToArrow;
            AppCompatImageView valdaToArrow = ViewBindings.findChildViewById(rootView, id);
            if (valdaToArrow == null) {
                break missingId;
            }

            id = R.id.valdaToIcon;
            AppCompatImageView valdaToIcon = ViewBindings.findChildViewById(rootView, id);
            if (valdaToIcon == null) {
                break missingId;
            }

            id = R.id.valdaToTitleAsImage;
            AppCompatImageView valdaToTitleAsImage = ViewBindings.findChildViewById(rootView, id);
            if (valdaToTitleAsImage == null) {
                break missingId;
            }

            id = R.id.valdaToTitleAsText;
            TextViewExtended valdaToTitleAsText = ViewBindings.findChildViewById(rootView, id);
            if (valdaToTitleAsText == null) {
                break missingId;
            }

            id = R.id.pro_menu_items;
            ExpandableLinearLayout proMenuItems = ViewBindings.findChildViewById(rootView, id);
            if (proMenuItems == null) {
                break missingId;
            }

            id = R.id.qAndA;
            // Found as a plain View because the row's own contents are checked by the nested bind
            // below.
            View qAndA = ViewBindings.findChildViewById(rootView, id);
            if (qAndA == null) {
                break missingId;
            }
            // Binding the row here, before the remaining outer lookups, means a row missing
            // menu_item_icon or menu_item_text throws from MenuProItemBinding.bind with that inner
            // id, and the outer ids after this point are never checked.
            MenuProItemBinding binding_qAndA = MenuProItemBinding.bind(qAndA);

            id = R.id.reportAProblem;
            View reportAProblem = ViewBindings.findChildViewById(rootView, id);
            if (reportAProblem == null) {
                break missingId;
            }
            MenuProItemBinding binding_reportAProblem = MenuProItemBinding.bind(reportAProblem);

            id = R.id.row_clickable_view;
            View rowClickableView = ViewBindings.findChildViewById(rootView, id);
            if (rowClickableView == null) {
                break missingId;
            }

            id = R.id.sendFeedback;
            View sendFeedback = ViewBindings.findChildViewById(rootView, id);
            if (sendFeedback == null) {
                break missingId;
            }
            MenuProItemBinding binding_sendFeedback = MenuProItemBinding.bind(sendFeedback);

            id = R.id.skeleton_shimmer_view;
            ShimmerFrameLayout skeletonShimmerView = ViewBindings.findChildViewById(rootView, id);
            if (skeletonShimmerView == null) {
                break missingId;
            }

            id = R.id.skeleton_view;
            FrameLayout skeletonView = ViewBindings.findChildViewById(rootView, id);
            if (skeletonView == null) {
                break missingId;
            }

            id = R.id.subscriptionButton;
            TextViewExtended subscriptionButton = ViewBindings.findChildViewById(rootView, id);
            if (subscriptionButton == null) {
                break missingId;
            }

            id = R.id.takeATour;
            View takeATour = ViewBindings.findChildViewById(rootView, id);
            if (takeATour == null) {
                break missingId;
            }
            // This is the last nested row; after it every value is known, and construction below
            // can only fail on the root cast.
            MenuProItemBinding binding_takeATour = MenuProItemBinding.bind(takeATour);

            // Arguments must follow the private constructor's parameter order; several share a
            // type, such as the four nested bindings, so a swap would still compile but wire the
            // wrong row.
            return new MenuValdaToItemBinding((ConstraintLayout) rootView, endLineGuide, valdaToArrow,
                    valdaToIcon, valdaToTitleAsImage, valdaToTitleAsText, proMenuItems, binding_qAndA,
                    binding_reportAProblem, rowClickableView, binding_sendFeedback, skeletonShimmerView, skeletonView,
                    subscriptionButton, binding_takeATour);
        }
        // This is the resource name of the missing id, in package:type/name form, used in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
