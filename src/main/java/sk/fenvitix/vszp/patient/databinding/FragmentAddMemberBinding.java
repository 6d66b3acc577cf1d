/*
 * Gives typed access to the views of the fragment_add_member layout: thirteen children found by
 * id, including five EditText and five TextInputLayout fields, plus the ScrollView root. inflate
 * builds the view tree from the layout and always hands it to bind, and bind can also be called on
 * a tree the caller already has. bind walks the ids in a fixed order and stops at the first absent
 * one with a NullPointerException naming it. When every id is present and the root is a
 * ScrollView, the private constructor stores the references, and the root is stored twice, as
 * rootView and as fragmentRegisterLayoutScroll.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import sk.fenvitix.vszp.patient.R;

public final class FragmentAddMemberBinding implements ViewBinding {
  /**
   * Only getRoot exposes this field; fragmentRegisterLayoutScroll refers to the same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fragmentAddMemberAccept;

  /**
   * Each EditText and TextInputLayout field is found by its own id, independent of the others, so
   * one can be missing while its like-named partner is present, and bind still fails.
   */
  @NonNull
  public final EditText fragmentAddMemberEditBirth;

  @NonNull
  public final EditText fragmentAddMemberEditEmail;

  @NonNull
  public final EditText fragmentAddMemberEditName;

  @NonNull
  public final EditText fragmentAddMemberEditPhone;

  @NonNull
  public final EditText fragmentAddMemberEditSurname;

  @NonNull
  public final TextView fragmentAddMemberInfo;

  @NonNull
  public final TextInputLayout fragmentAddMemberInputBirth;

  @NonNull
  public final TextInputLayout fragmentAddMemberInputEmail;

  @NonNull
  public final TextInputLayout fragmentAddMemberInputName;

  @NonNull
  public final TextInputLayout fragmentAddMemberInputPhone;

  @NonNull
  public final TextInputLayout fragmentAddMemberInputSurname;

  @NonNull
  public final ProgressBar fragmentAddMemberLoadingView;

  /**
   * Not found by id but taken from the root in bind, so it is the same ScrollView that getRoot()
   * returns.
   */
  @NonNull
  public final ScrollView fragmentRegisterLayoutScroll;

  /**
   * Private, so instances come only from bind; no argument is checked here, which relies on bind
   * having checked each lookup for null before calling.
   */
  private FragmentAddMemberBinding(@NonNull ScrollView rootView,
      @NonNull TextView fragmentAddMemberAccept, @NonNull EditText fragmentAddMemberEditBirth,
      @NonNull EditText fragmentAddMemberEditEmail, @NonNull EditText fragmentAddMemberEditName,
      @NonNull EditText fragmentAddMemberEditPhone, @NonNull EditText fragmentAddMemberEditSurname,
      @NonNull TextView fragmentAddMemberInfo,
      @NonNull TextInputLayout fragmentAddMemberInputBirth,
      @NonNull TextInputLayout fragmentAddMemberInputEmail,
      @NonNull TextInputLayout fragmentAddMemberInputName,
      @NonNull TextInputLayout fragmentAddMemberInputPhone,
      @NonNull TextInputLayout fragmentAddMemberInputSurname,
      @NonNull ProgressBar fragmentAddMemberLoadingView,
      @NonNull ScrollView fragmentRegisterLayoutScroll) {
    this.rootView = rootView;
    this.fragmentAddMemberAccept = fragmentAddMemberAccept;
    this.fragmentAddMemberEditBirth = fragmentAddMemberEditBirth;
    this.fragmentAddMemberEditEmail = fragmentAddMemberEditEmail;
    this.fragmentAddMemberEditName = fragmentAddMemberEditName;
    this.fragmentAddMemberEditPhone = fragmentAddMemberEditPhone;
    this.fragmentAddMemberEditSurname = fragmentAddMemberEditSurname;
    this.fragmentAddMemberInfo = fragmentAddMemberInfo;
    this.fragmentAddMemberInputBirth = fragmentAddMemberInputBirth;
    this.fragmentAddMemberInputEmail = fragmentAddMemberInputEmail;
    this.fragmentAddMemberInputName = fragmentAddMemberInputName;
    this.fragmentAddMemberInputPhone = fragmentAddMemberInputPhone;
    this.fragmentAddMemberInputSurname = fragmentAddMemberInputSurname;
    this.fragmentAddMemberLoadingView = fragmentAddMemberLoadingView;
    this.fragmentRegisterLayoutScroll = fragmentRegisterLayoutScroll;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView type instead of the plain View that the ViewBinding interface
    // declares.
    return rootView;
  }

  @NonNull
  public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the parent only lends layout parameters to the root, and
    // attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_add_member, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees go through the same lookups as trees passed to bind directly, so both paths
    // report a missing id the same way.
    return bind(root);
  }

  @NonNull
  public static FragmentAddMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each search, so a break leaves the id that was just searched for in id; for
    // example, if accept through edit_name are found but edit_phone is not, id is
    // fragment_add_member_edit_phone, the four views already found are dropped, and the later ids
    // are never searched.
    missingId: {
      id = R.id.fragment_add_member_accept;
      TextView fragmentAddMemberAccept = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddMemberAccept == null) {
        break missingId;
      }

      id = R.id.fragment_add_member_edit_birth;
      EditText fragmentAddMemberEditBirth = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddMemberEditBirth == null) {
        break missingId;
      }

      id = R.id.fragment_add_member_edit_email;
      EditText fragmentAddMemberEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddMemberEditEmail == null) {
        break missingId;
      }

      id = R.id.fragment_add_member_edit_name;
      EditText fragmentAddMemberEditName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddMemberEditName == null) {
        break missingId;
      }

      id = R.id.fragment_add_member_edit_phone;
      EditText fragmentAddMemberEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddMemberEditPhone == null) {
        break missingId;
      }

      id = R.id.fragment_add_member_edit_surname;
      EditText fragmentAddMemberEditSurname = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddMemberEditSurname == null) {
        break missingId;
      }

      id = R.id.fragment_add_member_info;
      TextView fragmentAddMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddMemberInfo == null) {
        break missingId;
      }

      id = R.id.fragment_add_member_input_birth;
      // ViewBindings.findChildViewById searches each child of the root and its descendants, so
      // these views are found however deeply they are nested below the root.
      TextInputLayout fragmentAddMemberInputBirth = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddMemberInputBirth == null) {
        break missingId;
      }

      id = R.id.fragment_add_member_input_email;
      TextInputLayout fragmentAddMemberInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddMemberInputEmail == null) {
        break missingId;
      }

      id = R.id.fragment_add_member_input_name;
      TextInputLayout fragmentAddMemberInputName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddMemberInputName == null) {
        break missingId;
      }

      id = R.id.fragment_add_member_input_phone;
      TextInputLayout fragmentAddMemberInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddMemberInputPhone == null) {
        break missingId;
      }

      id = R.id.fragment_add_member_input_surname;
      TextInputLayout fragmentAddMemberInputSurname = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddMemberInputSurname == null) {
        break missingId;
      }

      id = R.id.fragment_add_member_loading_view;
      ProgressBar fragmentAddMemberLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddMemberLoadingView == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ScrollView throws
      // ClassCastException here, which happens only after all thirteen lookups have succeeded.
      ScrollView fragmentRegisterLayoutScroll = (ScrollView) rootView;

      return new FragmentAddMemberBinding((ScrollView) rootView, fragmentAddMemberAccept,
          fragmentAddMemberEditBirth, fragmentAddMemberEditEmail, fragmentAddMemberEditName,
          fragmentAddMemberEditPhone, fragmentAddMemberEditSurname, fragmentAddMemberInfo,
          fragmentAddMemberInputBirth, fragmentAddMemberInputEmail, fragmentAddMemberInputName,
          fragmentAddMemberInputPhone, fragmentAddMemberInputSurname, fragmentAddMemberLoadingView,
          fragmentRegisterLayoutScroll);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the entry, for example ending in id/fragment_add_member_edit_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception, not a null result, keeps every field of a returned binding
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
