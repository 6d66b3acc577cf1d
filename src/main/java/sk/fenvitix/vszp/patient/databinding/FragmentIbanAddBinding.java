/*
 * Binds the IBAN add layout, whose ScrollView root holds a button, an edit field with its
 * TextInputLayout, a LinearLayout, a progress bar and an info text. inflate builds the tree from
 * R.layout.fragment_iban_add and passes it to bind, which finds the six children in order and
 * fails with a NullPointerException naming the first absent one. The field
 * fragmentIbanEditLayoutScroll is not looked up; it is the root itself, so it and getRoot return
 * the same ScrollView.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import sk.fenvitix.vszp.patient.R;

public final class FragmentIbanAddBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button fragmentIbanAddButtonAdd;

  @NonNull
  public final EditText fragmentIbanAddEdit;

  /**
   * Looked up separately from fragmentIbanAddEdit under its own id; bind fails if either id is
   * absent from the layout.
   */
  @NonNull
  public final TextInputLayout fragmentIbanAddInputLayout;

  @NonNull
  public final LinearLayout fragmentIbanAddLayout;

  @NonNull
  public final ProgressBar fragmentIbanAddProgress;

  @NonNull
  public final TextView fragmentIbanAddTextInfo;

  /**
   * The same object as rootView, assigned by a cast rather than by a lookup.
   */
  @NonNull
  public final ScrollView fragmentIbanEditLayoutScroll;

  private FragmentIbanAddBinding(@NonNull ScrollView rootView,
      @NonNull Button fragmentIbanAddButtonAdd, @NonNull EditText fragmentIbanAddEdit,
      @NonNull TextInputLayout fragmentIbanAddInputLayout,
      @NonNull LinearLayout fragmentIbanAddLayout, @NonNull ProgressBar fragmentIbanAddProgress,
      @NonNull TextView fragmentIbanAddTextInfo, @NonNull ScrollView fragmentIbanEditLayoutScroll) {
    this.rootView = rootView;
    this.fragmentIbanAddButtonAdd = fragmentIbanAddButtonAdd;
    this.fragmentIbanAddEdit = fragmentIbanAddEdit;
    this.fragmentIbanAddInputLayout = fragmentIbanAddInputLayout;
    this.fragmentIbanAddLayout = fragmentIbanAddLayout;
    this.fragmentIbanAddProgress = fragmentIbanAddProgress;
    this.fragmentIbanAddTextInfo = fragmentIbanAddTextInfo;
    this.fragmentIbanEditLayoutScroll = fragmentIbanEditLayoutScroll;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIbanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater derive layout params; adding happens
   * by hand afterward and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentIbanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_iban_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIbanAddBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup, so a break leaves it pointing at the missing view;
    // e.g. with the button present and the edit field absent, the error names
    // fragment_iban_add_edit.
    missingId: {
      id = R.id.fragment_iban_add_button_add;
      Button fragmentIbanAddButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIbanAddButtonAdd == null) {
        break missingId;
      }

      id = R.id.fragment_iban_add_edit;
      EditText fragmentIbanAddEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIbanAddEdit == null) {
        break missingId;
      }

      id = R.id.fragment_iban_add_input_layout;
      TextInputLayout fragmentIbanAddInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIbanAddInputLayout == null) {
        break missingId;
      }

      id = R.id.fragment_iban_add_layout;
      LinearLayout fragmentIbanAddLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIbanAddLayout == null) {
        break missingId;
      }

      id = R.id.fragment_iban_add_progress;
      ProgressBar fragmentIbanAddProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIbanAddProgress == null) {
        break missingId;
      }

      id = R.id.fragment_iban_add_text_info;
      TextView fragmentIbanAddTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIbanAddTextInfo == null) {
        break missingId;
      }

      // Cast only after all six lookups, so missing children are reported before a root that is
      // not a ScrollView could fail with ClassCastException.
      ScrollView fragmentIbanEditLayoutScroll = (ScrollView) rootView;

      return new FragmentIbanAddBinding((ScrollView) rootView, fragmentIbanAddButtonAdd,
          fragmentIbanAddEdit, fragmentIbanAddInputLayout, fragmentIbanAddLayout,
          fragmentIbanAddProgress, fragmentIbanAddTextInfo, fragmentIbanEditLayoutScroll);
    }
    // Reached only through a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
