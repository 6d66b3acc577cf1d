/*
 * Binds item_spinner_dropdown_change_language, a layout made of one TextView that serves as both
 * the root and text1. inflate produces the view detached, optionally adds it to parent, and leaves
 * the rest to bind. bind validates and casts the root rather than looking anything up by id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sk.fenvitix.vszp.patient.R;

public final class ItemSpinnerDropdownChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemSpinnerDropdownChangeLanguageBinding(@NonNull TextView rootView,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDropdownChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDropdownChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_dropdown_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDropdownChangeLanguageBinding bind(@NonNull View rootView) {
    // Null is reported with the argument name. Any root that is not a TextView fails with
    // ClassCastException at the cast below, so the layout's root must stay a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and the root are one object, so setting text through either changes the same view.
    TextView text1 = (TextView) rootView;
    return new ItemSpinnerDropdownChangeLanguageBinding((TextView) rootView, text1);
  }
}
