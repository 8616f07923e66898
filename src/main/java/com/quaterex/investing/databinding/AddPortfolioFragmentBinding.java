/*
 * Binds the add_portfolio_fragment layout. inflate builds the tree without attaching it,
 * optionally appends it to parent, and passes it to bind. bind resolves eighteen required children
 * one at a time in a fixed order. On the first failure it leaves that ID in id, breaks out of the
 * labeled block and throws a NullPointerException carrying the resource name. delete_line is the
 * one exception: it is fetched but never checked, so a binding can hold a null deleteLine while
 * every other field is non-null.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddPortfolioFragmentBinding implements ViewBinding {
  /**
   * The inflated root itself, cast from View in bind. Every child field is found among its
   * descendants, so none of them, mainLayout included, is this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as ImageView rather than ProgressBar like portfolioSpinner. The view with the
   * alert_spinner ID must be an ImageView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView alertSpinner;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class carries the bottom_seperator
   * ID.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final LinearLayout categoriesLayout;

  @NonNull
  public final RelativeLayout createButtonLayout;

  @NonNull
  public final TextViewExtended createText;

  @NonNull
  public final CheckBox defaultCheckBox;

  @NonNull
  public final LinearLayout defaultPortfolioLayout;

  @NonNull
  public final ImageView defaultPortfolioAbout;

  // Optional view, may be absent in some layout variants
  public final ImageView deleteLine;

  @NonNull
  public final RelativeLayout holdingsLayout;

  @NonNull
  public final TextViewExtended holdingsText;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * The layout must use EditTextExtended or a subclass for portfolio_name; a plain EditText with
   * that ID fails the cast in bind.
   */
  @NonNull
  public final EditTextExtended portfolioNameEditText;

  @NonNull
  public final ProgressBar portfolioSpinner;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextViewExtended selectTypeText;

  @NonNull
  public final TextViewExtended setAsDefaultText;

  @NonNull
  public final RelativeLayout watchlistLayout;

  @NonNull
  public final TextViewExtended watchlistText;

  private AddPortfolioFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alertSpinner, @NonNull View bottomSeparator,
      @NonNull LinearLayout categoriesLayout, @NonNull RelativeLayout createButtonLayout,
      @NonNull TextViewExtended createText, @NonNull CheckBox defaultCheckBox,
      @NonNull LinearLayout defaultPortfolioLayout, @NonNull ImageView defaultPortfolioAbout,
      ImageView deleteLine, @NonNull RelativeLayout holdingsLayout,
      @NonNull TextViewExtended holdingsText, @NonNull RelativeLayout mainLayout,
      @NonNull EditTextExtended portfolioNameEditText, @NonNull ProgressBar portfolioSpinner,
      @NonNull ScrollView scrollView, @NonNull TextViewExtended selectTypeText,
      @NonNull TextViewExtended setAsDefaultText, @NonNull RelativeLayout watchlistLayout,
      @NonNull TextViewExtended watchlistText) {
    this.rootView = rootView;
    this.alertSpinner = alertSpinner;
    this.bottomSeparator = bottomSeparator;
    this.categoriesLayout = categoriesLayout;
    this.createButtonLayout = createButtonLayout;
    this.createText = createText;
    this.defaultCheckBox = defaultCheckBox;
    this.defaultPortfolioLayout = defaultPortfolioLayout;
    this.defaultPortfolioAbout = defaultPortfolioAbout;
    // May store null, so code reading deleteLine has to check it before use.
    this.deleteLine = deleteLine;
    this.holdingsLayout = holdingsLayout;
    this.holdingsText = holdingsText;
    this.mainLayout = mainLayout;
    this.portfolioNameEditText = portfolioNameEditText;
    this.portfolioSpinner = portfolioSpinner;
    this.scrollView = scrollView;
    this.selectTypeText = selectTypeText;
    this.setAsDefaultText = setAsDefaultText;
    this.watchlistLayout = watchlistLayout;
    this.watchlistText = watchlistText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_portfolio_fragment, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent here throws a NullPointerException
      // from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPortfolioFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the code after the labeled block knows which view
    // was missing.
    int id;
    // Each required lookup assigns id first, then breaks out on null. For example, if
    // holdings_text is absent, every lookup before it succeeds, the block exits with id set to
    // R.id.holdings_text, and the remaining views are never searched.
    missingId: {
      id = R.id.alert_spinner;
      ImageView alertSpinner = ViewBindings.findChildViewById(rootView, id);
      if (alertSpinner == null) {
        break missingId;
      }

      id = R.id.bottom_seperator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.categories;
      LinearLayout categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.create_button;
      RelativeLayout createButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (createButtonLayout == null) {
        break missingId;
      }

      id = R.id.create_text;
      TextViewExtended createText = ViewBindings.findChildViewById(rootView, id);
      if (createText == null) {
        break missingId;
      }

      id = R.id.default_cb;
      CheckBox defaultCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (defaultCheckBox == null) {
        break missingId;
      }

      id = R.id.default_portfolio;
      LinearLayout defaultPortfolioLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultPortfolioLayout == null) {
        break missingId;
      }

      id = R.id.default_portfolio_about;
      ImageView defaultPortfolioAbout = ViewBindings.findChildViewById(rootView, id);
      if (defaultPortfolioAbout == null) {
        break missingId;
      }

      // Uses R.id.delete_line directly and leaves id unchanged (still default_portfolio_about),
      // with no null check. A layout without this view binds successfully, and deleteLine is null.
      ImageView deleteLine = ViewBindings.findChildViewById(rootView, R.id.delete_line);

      id = R.id.holdings;
      RelativeLayout holdingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (holdingsLayout == null) {
        break missingId;
      }

      id = R.id.holdings_text;
      TextViewExtended holdingsText = ViewBindings.findChildViewById(rootView, id);
      if (holdingsText == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Like the other typed lookups, a view with this ID but of another class throws
      // ClassCastException at this assignment, not the missing-view exception.
      id = R.id.portfolio_name;
      EditTextExtended portfolioNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (portfolioNameEditText == null) {
        break missingId;
      }

      id = R.id.portfolio_spinner;
      ProgressBar portfolioSpinner = ViewBindings.findChildViewById(rootView, id);
      if (portfolioSpinner == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_type;
      TextViewExtended selectTypeText = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeText == null) {
        break missingId;
      }

      id = R.id.set_as_default_tv;
      TextViewExtended setAsDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (setAsDefaultText == null) {
        break missingId;
      }

      id = R.id.watchlist;
      RelativeLayout watchlistLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchlistLayout == null) {
        break missingId;
      }

      id = R.id.watchlist_text;
      TextViewExtended watchlistText = ViewBindings.findChildViewById(rootView, id);
      if (watchlistText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type (five TextViewExtended, four RelativeLayout counting the root), so a swap would still
      // compile yet wire the wrong views.
      return new AddPortfolioFragmentBinding((RelativeLayout) rootView, alertSpinner,
          bottomSeparator, categoriesLayout, createButtonLayout, createText, defaultCheckBox,
          defaultPortfolioLayout, defaultPortfolioAbout, deleteLine, holdingsLayout, holdingsText,
          mainLayout, portfolioNameEditText, portfolioSpinner, scrollView, selectTypeText,
          setAsDefaultText, watchlistLayout, watchlistText);
    }
    // getResourceName yields the full package:type/entry form, so the missing holdings_text case
    // produces a message ending in id/holdings_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
