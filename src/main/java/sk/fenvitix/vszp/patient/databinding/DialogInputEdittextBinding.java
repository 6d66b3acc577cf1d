/*
 * Gives typed access to an input dialog layout: a TextView, a material TextInputLayout and an
 * AppCompatEditText under a LinearLayout root. inflate creates the tree and defers to bind. bind
 * finds the three views by id in order and throws NullPointerException with the name of the first
 * missing id.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import sk.fenvitix.vszp.patient.R;

public final class DialogInputEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogInputContent;

  @NonNull
  public final TextInputLayout dialogInputLayout;

  /**
   * Looked up from the root by its own id rather than through dialogInputLayout, so it is found
   * whether or not it sits inside that layout.
   */
  @NonNull
  public final AppCompatEditText dialogInputValue;

  private DialogInputEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogInputContent, @NonNull TextInputLayout dialogInputLayout,
      @NonNull AppCompatEditText dialogInputValue) {
    this.rootView = rootView;
    this.dialogInputContent = dialogInputContent;
    this.dialogInputLayout = dialogInputLayout;
    this.dialogInputValue = dialogInputValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only provides layout params.
    View root = inflater.inflate(R.layout.dialog_input_edittext, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputEdittextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_input_content;
      // findChildViewById searches the root's children and their descendants, so an id placed on
      // the root itself would not match.
      TextView dialogInputContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputContent == null) {
        break missingId;
      }

      id = R.id.dialog_input_layout;
      TextInputLayout dialogInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputLayout == null) {
        break missingId;
      }

      id = R.id.dialog_input_value;
      AppCompatEditText dialogInputValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputValue == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new DialogInputEdittextBinding((LinearLayout) rootView, dialogInputContent,
          dialogInputLayout, dialogInputValue);
    }
    // With layout and value both missing, the layout id is reported, because layout is checked
    // second and value third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
