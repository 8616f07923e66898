/*
 * Binds the countries_chooser layout to fourteen required child views. The layout has a
 * RelativeLayout root holding a search bar, a country list, a cancel row and several border and
 * shadow views. bind looks up each id in field order and stops at the first one that is absent,
 * throwing with its resource name. Otherwise it passes all fourteen views to the private
 * constructor. Four children are typed only as View, so no cast is applied to them. The rest are
 * cast to a concrete class, such as ListView for the country list and EditText for the search
 * text.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountriesChooserBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot and not exposed as a field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View buttonsLowerBorder;

  @NonNull
  public final View buttonsUpperBorder;

  /**
   * A RelativeLayout rather than a text view. Its label is the separate tvCancelButton field.
   */
  @NonNull
  public final RelativeLayout cancelButton;

  @NonNull
  public final LinearLayout editTextWrapper;

  @NonNull
  public final ListView listViewCountries;

  @NonNull
  public final RelativeLayout menuSearchBarFrame;

  @NonNull
  public final ImageButton menuSearchClear;

  @NonNull
  public final ImageView menuSearchGlass;

  @NonNull
  public final EditText searchCountry;

  @NonNull
  public final View shadowAboveCancel;

  @NonNull
  public final View shadowAboveList;

  @NonNull
  public final TextViewExtended title;

  @NonNull
  public final ImageView titleBlueHeadline;

  @NonNull
  public final TextViewExtended tvCancelButton;

  /**
   * Called only from bind after every lookup has succeeded, so each of the fourteen fields is
   * non-null.
   */
  private CountriesChooserBinding(@NonNull RelativeLayout rootView,
      @NonNull View buttonsLowerBorder, @NonNull View buttonsUpperBorder,
      @NonNull RelativeLayout cancelButton, @NonNull LinearLayout editTextWrapper,
      @NonNull ListView listViewCountries, @NonNull RelativeLayout menuSearchBarFrame,
      @NonNull ImageButton menuSearchClear, @NonNull ImageView menuSearchGlass,
      @NonNull EditText searchCountry, @NonNull View shadowAboveCancel, @NonNull View shadowAboveList,
      @NonNull TextViewExtended title, @NonNull ImageView titleBlueHeadline,
      @NonNull TextViewExtended tvCancelButton) {
    this.rootView = rootView;
    this.buttonsLowerBorder = buttonsLowerBorder;
    this.buttonsUpperBorder = buttonsUpperBorder;
    this.cancelButton = cancelButton;
    this.editTextWrapper = editTextWrapper;
    this.listViewCountries = listViewCountries;
    this.menuSearchBarFrame = menuSearchBarFrame;
    this.menuSearchClear = menuSearchClear;
    this.menuSearchGlass = menuSearchGlass;
    this.searchCountry = searchCountry;
    this.shadowAboveCancel = shadowAboveCancel;
    this.shadowAboveList = shadowAboveList;
    this.title = title;
    this.titleBlueHeadline = titleBlueHeadline;
    this.tvCancelButton = tvCancelButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the row is not attached, and it gets no layout params from a container.
   */
  @NonNull
  public static CountriesChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesChooserBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's top view. When attachToParent
    // is true, addView is called on parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.countries_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesChooserBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id that was not
    // found.
    int id;
    // Every failed lookup breaks to the throw below. For example, if listViewCountries is absent,
    // the eight lookups after it never run.
    missingId: {
      id = R.id.buttonsLowerBorder;
      // No cast is applied, so only absence can make this lookup fail.
      View buttonsLowerBorder = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLowerBorder == null) {
        break missingId;
      }

      id = R.id.buttonsUpperBorder;
      View buttonsUpperBorder = ViewBindings.findChildViewById(rootView, id);
      if (buttonsUpperBorder == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      RelativeLayout cancelButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.editTextWrapper;
      LinearLayout editTextWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editTextWrapper == null) {
        break missingId;
      }

      id = R.id.listViewCountries;
      // If the view under this id is not a ListView, the cast throws ClassCastException. That
      // exception is not caught here.
      ListView listViewCountries = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listViewCountries == null) {
        break missingId;
      }

      id = R.id.menuSearchBarFrame;
      RelativeLayout menuSearchBarFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuSearchBarFrame == null) {
        break missingId;
      }

      id = R.id.menuSearchClear;
      ImageButton menuSearchClear = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuSearchClear == null) {
        break missingId;
      }

      id = R.id.menuSearchGlass;
      ImageView menuSearchGlass = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuSearchGlass == null) {
        break missingId;
      }

      id = R.id.searchCountry;
      EditText searchCountry = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchCountry == null) {
        break missingId;
      }

      id = R.id.shadowAboveCancel;
      View shadowAboveCancel = ViewBindings.findChildViewById(rootView, id);
      if (shadowAboveCancel == null) {
        break missingId;
      }

      id = R.id.shadowAboveList;
      View shadowAboveList = ViewBindings.findChildViewById(rootView, id);
      if (shadowAboveList == null) {
        break missingId;
      }

      // This id alone is read from the com.appsflyer R class. The lookup uses the integer that
      // class defines for title.
      id = com.appsflyer.R.id.title;
      TextViewExtended title = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_blue_headline;
      ImageView titleBlueHeadline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBlueHeadline == null) {
        break missingId;
      }

      id = R.id.tvCancelButton;
      TextViewExtended tvCancelButton = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded. The cast requires the layout's top
      // view to be a RelativeLayout.
      return new CountriesChooserBinding((RelativeLayout) rootView, buttonsLowerBorder,
          buttonsUpperBorder, cancelButton, editTextWrapper, listViewCountries, menuSearchBarFrame,
          menuSearchClear, menuSearchGlass, searchCountry, shadowAboveCancel, shadowAboveList, title,
          titleBlueHeadline, tvCancelButton);
    }
    // Turns the failed id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
