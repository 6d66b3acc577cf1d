/*
 * Binds the fragment_add_child layout, whose root is a ScrollView, to a send button, a birth
 * number field, a progress bar, two radio buttons and an info text. inflate creates the tree
 * detached, adds it to the parent only on request, and calls bind. bind searches for each child by
 * id in field order and stops at the first absence. The ScrollView appears both as the private
 * root and as a public field, so both refer to one view.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentAddChildBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button fragmentAddChildButtonSend;

  @NonNull
  public final EditText fragmentAddChildEditBirthNumber;

  @NonNull
  public final ProgressBar fragmentAddChildProgress;

  @NonNull
  public final AppCompatRadioButton fragmentAddChildRadioButtonAddChild;

  @NonNull
  public final AppCompatRadioButton fragmentAddChildRadioButtonAddEntrustedPerson;

  /**
   * The same object as the root, not a child of it, so changes through this field and through
   * getRoot act on one ScrollView.
   */
  @NonNull
  public final ScrollView fragmentAddChildScrollview;

  @NonNull
  public final TextView fragmentAddChildTextInfo;

  /**
   * Private, so instances come only from bind, which has already ensured that no argument is null.
   */
  private FragmentAddChildBinding(@NonNull ScrollView rootView,
      @NonNull Button fragmentAddChildButtonSend, @NonNull EditText fragmentAddChildEditBirthNumber,
      @NonNull ProgressBar fragmentAddChildProgress,
      @NonNull AppCompatRadioButton fragmentAddChildRadioButtonAddChild,
      @NonNull AppCompatRadioButton fragmentAddChildRadioButtonAddEntrustedPerson,
      @NonNull ScrollView fragmentAddChildScrollview, @NonNull TextView fragmentAddChildTextInfo) {
    this.rootView = rootView;
    this.fragmentAddChildButtonSend = fragmentAddChildButtonSend;
    this.fragmentAddChildEditBirthNumber = fragmentAddChildEditBirthNumber;
    this.fragmentAddChildProgress = fragmentAddChildProgress;
    this.fragmentAddChildRadioButtonAddChild = fragmentAddChildRadioButtonAddChild;
    this.fragmentAddChildRadioButtonAddEntrustedPerson = fragmentAddChildRadioButtonAddEntrustedPerson;
    this.fragmentAddChildScrollview = fragmentAddChildScrollview;
    this.fragmentAddChildTextInfo = fragmentAddChildTextInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddChildBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched. A break therefore carries the first missing
    // one out of this block, for example fragment_add_child_progress when the send button and
    // birth number field exist but the progress bar does not.
    missingId: {
      id = R.id.fragment_add_child_button_send;
      Button fragmentAddChildButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddChildButtonSend == null) {
        break missingId;
      }

      id = R.id.fragment_add_child_edit_birth_number;
      EditText fragmentAddChildEditBirthNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddChildEditBirthNumber == null) {
        break missingId;
      }

      id = R.id.fragment_add_child_progress;
      ProgressBar fragmentAddChildProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddChildProgress == null) {
        break missingId;
      }

      id = R.id.fragment_add_child_radio_button_add_child;
      // The found view is cast to AppCompatRadioButton at this assignment. A plain RadioButton
      // under this id throws ClassCastException rather than reaching the missing-id message.
      AppCompatRadioButton fragmentAddChildRadioButtonAddChild = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddChildRadioButtonAddChild == null) {
        break missingId;
      }

      id = R.id.fragment_add_child_radio_button_add_entrusted_person;
      AppCompatRadioButton fragmentAddChildRadioButtonAddEntrustedPerson = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddChildRadioButtonAddEntrustedPerson == null) {
        break missingId;
      }

      // This cast runs before the text_info lookup. A root that is not a ScrollView therefore
      // throws ClassCastException even when text_info is also missing.
      ScrollView fragmentAddChildScrollview = (ScrollView) rootView;

      id = R.id.fragment_add_child_text_info;
      TextView fragmentAddChildTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddChildTextInfo == null) {
        break missingId;
      }

      return new FragmentAddChildBinding((ScrollView) rootView, fragmentAddChildButtonSend,
          fragmentAddChildEditBirthNumber, fragmentAddChildProgress,
          fragmentAddChildRadioButtonAddChild, fragmentAddChildRadioButtonAddEntrustedPerson,
          fragmentAddChildScrollview, fragmentAddChildTextInfo);
    }
    // Reached only through a break. getResourceName turns the stored id into package:id/name, so a
    // missing info text gives a message ending in id/fragment_add_child_text_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
