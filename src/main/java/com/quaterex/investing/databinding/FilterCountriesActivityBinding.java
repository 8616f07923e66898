/*
 * Wraps the views of the filter_countries_activity layout in one object. inflate builds the layout
 * and passes its root to bind. bind looks up seven child views by id and throws a
 * NullPointerException naming the first id it cannot find; otherwise it hands all of them to the
 * private constructor. Callers then reach each view through a typed field, and the layout's root
 * through getRoot.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quaterex.investing.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterCountriesActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  /**
   * Filled from the view whose id is countriesTextView.
   */
  @NonNull
  public final TextViewExtended textView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null as the
   * annotations declare.
   */
  private FilterCountriesActivityBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
      @NonNull FrameLayout frameLayout, @NonNull ImageButton imageButton,
      @NonNull EditText editText, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView, @NonNull TextViewExtended textView) {
    this.rootView = rootView;
    this.listView = listView;
    this.frameLayout = frameLayout;
    this.imageButton = imageButton;
    this.editText = editText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCountriesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent without attaching returns a detached root whose layout params are not
    // resolved against any parent at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCountriesActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, and the root is added by hand below. This way bind
    // receives the layout's own root rather than the parent that LayoutInflater returns when it
    // attaches. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.filter_countries_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCountriesActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup. If editText and
    // secondImageView are both missing, the exception names only editText, the earlier one.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.firstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.countriesTextView;
      TextViewExtended textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new FilterCountriesActivityBinding((RelativeLayout) rootView, listView, frameLayout,
          imageButton, editText, firstImageView, secondImageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
