/*
 * Binds the IBAN edit layout: a save text, an edit field inside a TextInputLayout, a LinearLayout,
 * a progress bar and an info text under a ScrollView root. inflate creates the tree from
 * R.layout.fragment_iban_edit, and bind resolves the children by id. bind stops at the first
 * absent child with a NullPointerException that names it. fragmentIbanEditLayoutScroll is the root
 * itself, so it is never looked up by id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentIbanEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fragmentIbanEditButtonSave;

  @NonNull
  public final EditText fragmentIbanEditEdit;

  @NonNull
  public final TextInputLayout fragmentIbanEditInputLayout;

  @NonNull
  public final LinearLayout fragmentIbanEditLayout;

  /**
   * Set from the root by a cast, never by a lookup, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ScrollView fragmentIbanEditLayoutScroll;

  @NonNull
  public final ProgressBar fragmentIbanEditProgress;

  @NonNull
  public final TextView fragmentIbanEditTextInfo;

  private FragmentIbanEditBinding(@NonNull ScrollView rootView,
      @NonNull TextView fragmentIbanEditButtonSave, @NonNull EditText fragmentIbanEditEdit,
      @NonNull TextInputLayout fragmentIbanEditInputLayout,
      @NonNull LinearLayout fragmentIbanEditLayout,
      @NonNull ScrollView fragmentIbanEditLayoutScroll,
      @NonNull ProgressBar fragmentIbanEditProgress, @NonNull TextView fragmentIbanEditTextInfo) {
    this.rootView = rootView;
    this.fragmentIbanEditButtonSave = fragmentIbanEditButtonSave;
    this.fragmentIbanEditEdit = fragmentIbanEditEdit;
    this.fragmentIbanEditInputLayout = fragmentIbanEditInputLayout;
    this.fragmentIbanEditLayout = fragmentIbanEditLayout;
    this.fragmentIbanEditLayoutScroll = fragmentIbanEditLayoutScroll;
    this.fragmentIbanEditProgress = fragmentIbanEditProgress;
    this.fragmentIbanEditTextInfo = fragmentIbanEditTextInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIbanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added to parent afterward only when asked, and a true
   * flag with a null parent fails at addView.
   */
  @NonNull
  public static FragmentIbanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_iban_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIbanEditBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each lookup sets id first so the failure path can name the exact view; e.g. if only the info
    // text is missing, all earlier lookups pass and the message names
    // fragment_iban_edit_text_info.
    missingId: {
      id = R.id.fragment_iban_edit_button_save;
      TextView fragmentIbanEditButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIbanEditButtonSave == null) {
        break missingId;
      }

      id = R.id.fragment_iban_edit_edit;
      EditText fragmentIbanEditEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIbanEditEdit == null) {
        break missingId;
      }

      id = R.id.fragment_iban_edit_input_layout;
      TextInputLayout fragmentIbanEditInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIbanEditInputLayout == null) {
        break missingId;
      }

      id = R.id.fragment_iban_edit_layout;
      LinearLayout fragmentIbanEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIbanEditLayout == null) {
        break missingId;
      }

      // Unlike the add layout, this cast sits between lookups: a root that is not a ScrollView
      // throws ClassCastException here, before the progress bar and info text are checked, so
      // their absence would not be reported.
      ScrollView fragmentIbanEditLayoutScroll = (ScrollView) rootView;
      id = R.id.fragment_iban_edit_progress;
      ProgressBar fragmentIbanEditProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIbanEditProgress == null) {
        break missingId;
      }

      id = R.id.fragment_iban_edit_text_info;
      TextView fragmentIbanEditTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIbanEditTextInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed both as rootView and as
      // fragmentIbanEditLayoutScroll.
      return new FragmentIbanEditBinding((ScrollView) rootView, fragmentIbanEditButtonSave,
          fragmentIbanEditEdit, fragmentIbanEditInputLayout, fragmentIbanEditLayout,
          fragmentIbanEditLayoutScroll, fragmentIbanEditProgress, fragmentIbanEditTextInfo);
    }
    // getResourceName maps the stored id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
