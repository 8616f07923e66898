/*
 * Binds a layout to typed, non-null fields in the same way as the create binding. Its ids are all
 * among that binding's ids, but several of them are stored under different field names here.
 * Either inflate overload builds the tree and calls bind. bind looks up each id in a fixed order,
 * throws with the resource name of the first one missing, and otherwise calls the private
 * constructor with every view and the root. Once built, an instance never changes.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root plus twenty-five child views, each final and set once. Only bind creates
 * instances, so every field is non-null in any object a caller receives.
 */
public final class AlertEditFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast there to RelativeLayout. getRoot returns it with that narrower
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;
  @Override @NonNull public RelativeLayout getRoot() { return rootView; }

  @NonNull
  public final ProgressBar progressBarFirst;

  @NonNull
  public final RelativeLayout relativeLayoutFirst;

  @NonNull
  public final TextViewExtended textViewFirst;

  @NonNull
  public final ImageView imageViewFirst;

  /**
   * Typed as plain View, so its lookup has no cast and accepts any view class under this id.
   * dividerSecond behaves the same way.
   */
  @NonNull
  public final View divider;

  /**
   * Looked up with 2131362357, the id that the create binding stores in linearLayoutSecond. Field
   * names for shared ids differ between the two bindings, so code moved from one to the other must
   * map each field by id, not by name.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Uses 2131362511, which the create binding calls relativeLayoutThird. From here on, most fields
   * are shifted by one or more ordinal names against that binding.
   */
  @NonNull
  public final RelativeLayout relativeLayoutSecond;

  @NonNull
  public final TextViewExtended textViewSecond;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final RelativeLayout relativeLayoutThird;

  @NonNull
  public final ImageView imageViewFourth;

  @NonNull
  public final RelativeLayout relativeLayoutFourth;

  @NonNull
  public final TextViewExtended textViewThird;

  @NonNull
  public final TextViewExtended textViewFourth;

  /**
   * Uses the same id and class as the create binding's inputEditText. A view of another class
   * under that id fails in bind with ClassCastException.
   */
  @NonNull
  public final EditTextExtended inputEditText;

  @NonNull
  public final TextViewExtended textViewFifth;

  @NonNull
  public final TextViewExtended textViewSixth;

  @NonNull
  public final ProgressBar progressBarSecond;

  @NonNull
  public final ImageView imageViewFifth;

  @NonNull
  public final RelativeLayout relativeLayoutFifth;

  /**
   * Bound to 2131363974, which the create binding holds in textViewNinth.
   */
  @NonNull
  public final TextViewExtended textViewSeventh;

  @NonNull
  public final TextViewExtended textViewEighth;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View dividerSecond;

  /**
   * Private and reached only from bind, after all lookups have passed. Many parameters have the
   * same type, so the argument order in bind must match this list exactly, or views would be bound
   * to the wrong fields without any compile error.
   */
  private AlertEditFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarFirst, @NonNull RelativeLayout relativeLayoutFirst,
      @NonNull TextViewExtended textViewFirst, @NonNull ImageView imageViewFirst,
      @NonNull View divider, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout relativeLayoutSecond, @NonNull TextViewExtended textViewSecond,
      @NonNull ImageView imageViewSecond, @NonNull ImageView imageViewThird,
      @NonNull RelativeLayout relativeLayoutThird, @NonNull ImageView imageViewFourth,
      @NonNull RelativeLayout relativeLayoutFourth, @NonNull TextViewExtended textViewThird,
      @NonNull TextViewExtended textViewFourth, @NonNull EditTextExtended inputEditText,
      @NonNull TextViewExtended textViewFifth, @NonNull TextViewExtended textViewSixth,
      @NonNull ProgressBar progressBarSecond, @NonNull ImageView imageViewFifth,
      @NonNull RelativeLayout relativeLayoutFifth, @NonNull TextViewExtended textViewSeventh,
      @NonNull TextViewExtended textViewEighth, @NonNull ScrollView scrollView,
      @NonNull View dividerSecond) {
    this.rootView = rootView;
    this.progressBarFirst = progressBarFirst;
    this.relativeLayoutFirst = relativeLayoutFirst;
    this.textViewFirst = textViewFirst;
    this.imageViewFirst = imageViewFirst;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.textViewSecond = textViewSecond;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.relativeLayoutThird = relativeLayoutThird;
    this.imageViewFourth = imageViewFourth;
    this.relativeLayoutFourth = relativeLayoutFourth;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.inputEditText = inputEditText;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    this.progressBarSecond = progressBarSecond;
    this.imageViewFifth = imageViewFifth;
    this.relativeLayoutFifth = relativeLayoutFifth;
    this.textViewSeventh = textViewSeventh;
    this.textViewEighth = textViewEighth;
    this.scrollView = scrollView;
    this.dividerSecond = dividerSecond;
  }

  /**
   * A null parent with false builds the root without a container, so the layout parameters on the
   * layout's root element are not resolved against any parent.
   */
  @NonNull
  public static AlertEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. LayoutInflater with true would return the parent, but bind
    // needs the newly inflated root.
    View root = inflater.inflate(2131558449, parent, false);
    // A true flag with a null parent throws NullPointerException at addView. If bind later throws,
    // the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The return sits inside the labeled block, so the statements after the block run only when a
   * break has left id on a failed lookup.
   */
  @NonNull
  public static AlertEditFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // Worked example: if every id up to 2131362206 is found but 2131362357 is not, the break
      // leaves id at 2131362357, and that name is the one reported. Later ids are never checked.
      id = 2131362035;
      ProgressBar progressBarFirst = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarFirst == null) {
        break missingId;
      }

      id = 2131362036;
      RelativeLayout relativeLayoutFirst = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFirst == null) {
        break missingId;
      }

      id = 2131362043;
      TextViewExtended textViewFirst = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = 2131362088;
      ImageView imageViewFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirst == null) {
        break missingId;
      }

      id = 2131362206;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Cast before the null check, so a view of another class under this id throws
      // ClassCastException instead of the missing-view message.
      id = 2131362357;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131362511;
      RelativeLayout relativeLayoutSecond = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSecond == null) {
        break missingId;
      }

      id = 2131362512;
      TextViewExtended textViewSecond = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      id = 2131362594;
      ImageView imageViewSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecond == null) {
        break missingId;
      }

      id = 2131362695;
      ImageView imageViewThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewThird == null) {
        break missingId;
      }

      id = 2131362696;
      RelativeLayout relativeLayoutThird = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutThird == null) {
        break missingId;
      }

      id = 2131362717;
      ImageView imageViewFourth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFourth == null) {
        break missingId;
      }

      id = 2131362718;
      RelativeLayout relativeLayoutFourth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFourth == null) {
        break missingId;
      }

      id = 2131362719;
      TextViewExtended textViewThird = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewThird == null) {
        break missingId;
      }

      id = 2131363135;
      TextViewExtended textViewFourth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewFourth == null) {
        break missingId;
      }

      id = 2131363168;
      EditTextExtended inputEditText = (EditTextExtended) ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = 2131363231;
      TextViewExtended textViewFifth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewFifth == null) {
        break missingId;
      }

      id = 2131363232;
      TextViewExtended textViewSixth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewSixth == null) {
        break missingId;
      }

      id = 2131363301;
      ProgressBar progressBarSecond = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarSecond == null) {
        break missingId;
      }

      // The create binding looks up four more ids between 2131363301 and this one. This binding
      // skips them, so a layout without those views still binds here.
      id = 2131363966;
      ImageView imageViewFifth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFifth == null) {
        break missingId;
      }

      id = 2131363973;
      RelativeLayout relativeLayoutFifth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFifth == null) {
        break missingId;
      }

      id = 2131363974;
      TextViewExtended textViewSeventh = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewSeventh == null) {
        break missingId;
      }

      id = 2131364009;
      TextViewExtended textViewEighth = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
      if (textViewEighth == null) {
        break missingId;
      }

      id = 2131364162;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131364569;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds. A non-RelativeLayout root
      // therefore passes all lookups and then fails here with ClassCastException.
      return new AlertEditFragmentBinding((RelativeLayout) rootView, progressBarFirst,
          relativeLayoutFirst, textViewFirst, imageViewFirst, divider, linearLayout,
          relativeLayoutSecond, textViewSecond, imageViewSecond, imageViewThird,
          relativeLayoutThird, imageViewFourth, relativeLayoutFourth, textViewThird,
          textViewFourth, inputEditText, textViewFifth, textViewSixth, progressBarSecond,
          imageViewFifth, relativeLayoutFifth, textViewSeventh, textViewEighth, scrollView,
          dividerSecond);
    }
    // Turns id into its "package:type/entry" name. An id with no entry in these resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
