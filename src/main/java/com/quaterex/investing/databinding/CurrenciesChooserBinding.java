/*
 * Wraps an inflated currencies_chooser layout in a holder of fifteen typed child views under a
 * RelativeLayout root, covering separators, a search area with icon, clear button and edit text, a
 * filter layout, a list, footer dividers and the title, close and done controls. No field aliases
 * the root: every child comes from its own id lookup. inflate leads to inflateAndAttach, which
 * inflates, optionally adds the view to the parent and calls bind. bind checks the ids in a fixed
 * order and throws on the first missing one, so a holder exists only when all fifteen are present.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CurrenciesChooserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditTextExtended searchEditText;

  @NonNull
  public final View footerDividerTop;

  @NonNull
  public final View footerDividerBottom;

  @NonNull
  public final TextViewExtended titleText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextViewExtended doneText;

  /**
   * Five parameters are plain View (both separators, the header divider and both footer dividers).
   * Swapping them in a call would still compile, so the argument order in bind must match this
   * parameter order.
   */
  private CurrenciesChooserBinding(@NonNull RelativeLayout rootView,
      @NonNull View separatorTop, @NonNull View separatorBottom,
      @NonNull RelativeLayout searchContainer, @NonNull View headerDivider,
      @NonNull LinearLayout filterLayout, @NonNull ListView listView,
      @NonNull RelativeLayout searchLayout, @NonNull ImageButton clearButton,
      @NonNull ImageView searchIcon, @NonNull EditTextExtended searchEditText,
      @NonNull View footerDividerTop, @NonNull View footerDividerBottom,
      @NonNull TextViewExtended titleText, @NonNull ImageView closeIcon,
      @NonNull TextViewExtended doneText) {
    this.rootView = rootView;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.searchContainer = searchContainer;
    this.headerDivider = headerDivider;
    this.filterLayout = filterLayout;
    this.listView = listView;
    this.searchLayout = searchLayout;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.searchEditText = searchEditText;
    this.footerDividerTop = footerDividerTop;
    this.footerDividerBottom = footerDividerBottom;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.doneText = doneText;
  }

  @NonNull
  public static CurrenciesChooserBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated RelativeLayout, which bind then
    // casts; adding it to the parent happens only if attachToParent is true.
    View root = inflater.inflate(R.layout.currencies_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrenciesChooserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The fifteen lookups run from chooser_separator_top to done_text. For example, if
      // search_icon is missing, the seven before it succeed, id is left at search_icon, and the
      // six after it are never tried.
      id = R.id.chooser_separator_top;
      View separatorTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.chooser_separator_bottom;
      View separatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorBottom == null) {
        break missingId;
      }

      // search_container and search_layout are separate ids bound to separate RelativeLayout
      // fields.
      id = R.id.search_container;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The edit text is looked up with the app's EditTextExtended type, so the found view must be
      // that class or a subclass.
      id = R.id.search_edit_text;
      EditTextExtended searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.footer_divider_top;
      View footerDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (footerDividerTop == null) {
        break missingId;
      }

      id = R.id.footer_divider_bottom;
      View footerDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (footerDividerBottom == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextViewExtended titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.done_text;
      TextViewExtended doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeds, so a root of another
      // type with all children present throws ClassCastException.
      return new CurrenciesChooserBinding((RelativeLayout) rootView, separatorTop,
          separatorBottom, searchContainer, headerDivider, filterLayout, listView, searchLayout,
          clearButton, searchIcon, searchEditText, footerDividerTop, footerDividerBottom, titleText,
          closeIcon, doneText);
    }
    // getResourceName yields the package:id/name form, so the message for the example above ends
    // with ":id/search_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CurrenciesChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Because inflate passes a null parent, the root gets no parent-derived LayoutParams until a
    // caller adds it to a container.
    return inflateAndAttach(inflater, null, false);
  }
}
