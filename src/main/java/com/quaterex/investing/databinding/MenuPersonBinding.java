/*
 * View binding for the person menu layout, holding its root constraint layout and seven child
 * views as public final fields. Callers either inflate the layout through inflate or
 * inflateAndAttach, or pass an already inflated view to bind. Every path ends in bind, which looks
 * up each child by id and builds the instance only when all of them are found; otherwise it throws
 * with the missing id's resource name.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.textview.AutoResizeTextView;
import com.quaterex.investing.textview.TextViewExtended;

public final class MenuPersonBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to this type, so a root of any other type
     * fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlagImageView languagePrefsFlag;

    @NonNull
    public final ImageView loginImage;

    @NonNull
    public final ImageView loginImageSocial;

    @NonNull
    public final AutoResizeTextView loginName;

    @NonNull
    public final ImageView settingsTop;

    @NonNull
    public final TextViewExtended signInMenuText;

    @NonNull
    public final TextViewExtended signUpMenuText;

    private MenuPersonBinding(@NonNull ConstraintLayout rootView, @NonNull FlagImageView languagePrefsFlag,
            @NonNull ImageView loginImage, @NonNull ImageView loginImageSocial, @NonNull AutoResizeTextView loginName,
            @NonNull ImageView settingsTop, @NonNull TextViewExtended signInMenuText,
            @NonNull TextViewExtended signUpMenuText) {
        this.rootView = rootView;
        this.languagePrefsFlag = languagePrefsFlag;
        this.loginImage = loginImage;
        this.loginImageSocial = loginImageSocial;
        this.loginName = loginName;
        this.settingsTop = settingsTop;
        this.signInMenuText = signInMenuText;
        this.signUpMenuText = signUpMenuText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root's layout_* attributes get no parent
        // LayoutParams.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static MenuPersonBinding inflateAndAttach(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToRoot) {
        // Inflated with attachToRoot false so the result is the layout's own root, which bind
        // needs; with true, inflate would return the parent. Attaching is done by hand below, so
        // parent must be non-null when attachToRoot is true.
        View root = inflater.inflate(R.layout.menu_person, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuPersonBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id naming the first missing
        // view in this order; if loginImage and loginName are both absent, the error names
        // loginImage.
        missingId: {
            id = R.id.language_prefs_flag;
            FlagImageView languagePrefsFlag = ViewBindings.findChildViewById(rootView, id);
            if (languagePrefsFlag == null) {
                break missingId;
            }

            id = R.id.loginImage;
            ImageView loginImage = ViewBindings.findChildViewById(rootView, id);
            if (loginImage == null) {
                break missingId;
            }

            id = R.id.loginImageSocial;
            ImageView loginImageSocial = ViewBindings.findChildViewById(rootView, id);
            if (loginImageSocial == null) {
                break missingId;
            }

            id = R.id.loginName;
            AutoResizeTextView loginName = ViewBindings.findChildViewById(rootView, id);
            if (loginName == null) {
                break missingId;
            }

            id = R.id.settings_top;
            ImageView settingsTop = ViewBindings.findChildViewById(rootView, id);
            if (settingsTop == null) {
                break missingId;
            }

            id = R.id.signInMenuText;
            TextViewExtended signInMenuText = ViewBindings.findChildViewById(rootView, id);
            if (signInMenuText == null) {
                break missingId;
            }

            id = R.id.signUpMenuText;
            TextViewExtended signUpMenuText = ViewBindings.findChildViewById(rootView, id);
            if (signUpMenuText == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new MenuPersonBinding((ConstraintLayout) rootView, languagePrefsFlag, loginImage, loginImageSocial,
                    loginName, settingsTop, signInMenuText, signUpMenuText);
        }
        // getResourceName turns the int id into a readable package:type/name string for the
        // message, and throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
