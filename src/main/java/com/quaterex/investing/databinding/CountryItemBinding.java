/*
 * Binds one country_item row: a RelativeLayout root holding a name text, a phone text and a
 * FlagImageView. inflate creates the row and passes it to bind. bind finds the three children and
 * throws with the resource name of the first one that is missing.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.crypto.currency.R;
import com.quaterex.investing.FlagImageView;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewExtended countryName;

  @NonNull
  public final TextViewExtended countryPhone;

  @NonNull
  public final FlagImageView countryflag;

  /**
   * Called only by bind once all three views are found, so no field is null.
   */
  private CountryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextViewExtended countryName,
      @NonNull TextViewExtended countryPhone, @NonNull FlagImageView countryflag) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.countryPhone = countryPhone;
    this.countryflag = countryflag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row that parent's layout params and
    // still returns the row itself to bind.
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks here to the throw, with id still set to that lookup's id.
    missingId: {
      id = R.id.countryName;
      TextViewExtended countryName = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.countryPhone;
      TextViewExtended countryPhone = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (countryPhone == null) {
        break missingId;
      }

      id = R.id.countryflag;
      FlagImageView countryflag = (FlagImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryflag == null) {
        break missingId;
      }

      // The cast assumes the row's top view is a RelativeLayout.
      return new CountryItemBinding((RelativeLayout) rootView, countryName, countryPhone,
          countryflag);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
