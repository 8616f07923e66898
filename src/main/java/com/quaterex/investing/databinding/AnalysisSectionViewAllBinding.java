/*
 * Gives typed access to one analysis_section_view_all layout: an icon, a text view and a divider
 * found by id under a ConstraintLayout root. inflate creates the tree and always delegates to
 * bind. bind searches the three children in order and builds the binding only when all are found;
 * otherwise it throws with the first missing id's resource name.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnalysisSectionViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;
  @Override @NonNull public ConstraintLayout getRoot() { return rootLayout; }

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextViewExtended viewAllText;

  /**
   * Typed as plain View, so any widget class under this id passes the lookup.
   */
  @NonNull
  public final View divider;

  private AnalysisSectionViewAllBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView iconImage, @NonNull TextViewExtended viewAllText,
      @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.viewAllText = viewAllText;
    this.divider = divider;
  }

  /**
   * The inflater never attaches the root itself; addView does so only when attachToParent is true,
   * and then a null parent throws NullPointerException.
   */
  @NonNull
  public static AnalysisSectionViewAllBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analysis_section_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisSectionViewAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The order is icon, text, divider. The first null breaks out with id naming it, so if both
      // icon and divider are absent the message reports the icon.
      id = 2131362087;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, 2131362087);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362979;
      // This id is the one bound as titleText in AnalysisSectionHeaderBinding. Here it is exposed
      // as viewAllText, and the search is limited to this root's subtree.
      TextViewExtended viewAllText = ViewBindings.findChildViewById(rootView, 2131362979);
      if (viewAllText == null) {
        break missingId;
      }

      id = 2131364267;
      View divider = ViewBindings.findChildViewById(rootView, 2131364267);
      if (divider == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A non-ConstraintLayout root
      // throws ClassCastException only in that case.
      return new AnalysisSectionViewAllBinding((ConstraintLayout) rootView, iconImage, viewAllText,
          divider);
    }
    // id holds the value set before the failed lookup. getResourceName converts it to a name, or
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AnalysisSectionViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is never added
    // anywhere; the caller must attach it.
    return inflate(inflater, null, false);
  }
}
