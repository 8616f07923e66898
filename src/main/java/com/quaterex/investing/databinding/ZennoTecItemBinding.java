/*
 * Binds a RelativeLayout layout holding a flag image, two image views, a LinearLayout, two text
 * views and a nested footer binding. bind first finds the footer include and binds it through
 * ZennoTecFooterBinding.bind, then looks up the remaining views by ID. Any missing view makes it
 * throw a NullPointerException naming that ID. The inflate methods inflate the layout and pass it
 * to bind.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZennoTecItemBinding implements ViewBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final FlagImageView flagImage;
    /**
     * Built by ZennoTecFooterBinding.bind from the include view, so its root is that include's
     * LinearLayout.
     */
    @NonNull
    public final ZennoTecFooterBinding footer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextViewExtended nameText;
    @NonNull
    private final RelativeLayout rootView;
    @Override @NonNull public RelativeLayout getRoot() { return rootView; }
    @NonNull
    public final TextViewExtended valueText;

    /**
     * bind passes the ImageView found by 2131362514 as imageView and the one found by 2131362517
     * as arrowImage. The text views found by 2131362516 and 2131362518 become nameText and
     * valueText.
     */
    private ZennoTecItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull ZennoTecFooterBinding zennoTecFooterBinding,
                                     @NonNull FlagImageView flagImageView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
                                     @NonNull TextViewExtended textViewExtended, @NonNull ImageView imageView2, @NonNull TextViewExtended textViewExtended2) {
        this.rootView = relativeLayout;
        this.footer = zennoTecFooterBinding;
        this.flagImage = flagImageView;
        this.imageView = imageView;
        this.infoLayout = linearLayout;
        this.nameText = textViewExtended;
        this.arrowImage = imageView2;
        this.valueText = textViewExtended2;
    }

    @NonNull
    public static ZennoTecItemBinding bind(@NonNull View view) {
        int i = 2131361849;
        // The footer include is located as a plain View. Its children are checked by
        // ZennoTecFooterBinding.bind.
        View footerView = ViewBindings.findChildViewById(view, 2131361849);
        if (footerView != null) {
            // The footer is bound before the other lookups. A footer missing its own children
            // therefore throws from ZennoTecFooterBinding.bind, reporting the footer child's ID,
            // before the flag image or text views are checked.
            ZennoTecFooterBinding bind = ZennoTecFooterBinding.bind(footerView);
            i = 2131362500;
            FlagImageView flagImageView = (FlagImageView) ViewBindings.findChildViewById(view, 2131362500);
            if (flagImageView != null) {
                i = 2131362514;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362514);
                if (imageView != null) {
                    i = 2131362515;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362515);
                    if (linearLayout != null) {
                        i = 2131362516;
                        TextViewExtended textViewExtended = (TextViewExtended) ViewBindings.findChildViewById(view, 2131362516);
                        if (textViewExtended != null) {
                            i = 2131362517;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362517);
                            if (imageView2 != null) {
                                i = 2131362518;
                                TextViewExtended textViewExtended2 = (TextViewExtended) ViewBindings.findChildViewById(view, 2131362518);
                                if (textViewExtended2 != null) {
                                    // Reached only after all seven lookups succeed. The root must
                                    // be a RelativeLayout or this cast throws ClassCastException.
                                    return new ZennoTecItemBinding((RelativeLayout) view, bind, flagImageView, imageView, linearLayout, textViewExtended, imageView2, textViewExtended2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the failed lookup. For example, a missing value text view leaves i at
        // 2131362518.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ZennoTecItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithAttach(layoutInflater, null, false);
    }

    @NonNull
    public static ZennoTecItemBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so viewGroup only provides layout parameters. A true z requires a
        // non-null viewGroup for the addView call.
        View inflate = layoutInflater.inflate(2131559002, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
