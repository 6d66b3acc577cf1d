/*
 * Inflates or wraps the fragment_wallet_member layout and keeps typed references to its root
 * ScrollView and fourteen child views. The children include EditText fields, the Material
 * TextInputLayout wrappers, a CircularImageView and a progress bar. Both inflate overloads end in
 * bind, which looks each id up under the root in a fixed order and throws at the first one
 * missing. The constructor is private and every field is final, so a binding always carries a
 * complete, fixed set of references.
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
import com.mikhaellopez.circularimageview.CircularImageView;

import sk.fenvitix.vszp.patient.R;

public final class FragmentWalletMemberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Set by casting the root in bind, so it is the very object getRoot() returns.
   */
  @NonNull
  public final ScrollView fragmentRegisterLayoutScroll;

  @NonNull
  public final EditText fragmentWalletMemberEditDate;

  @NonNull
  public final EditText fragmentWalletMemberEditInsuranceState;

  @NonNull
  public final EditText fragmentWalletMemberEditName;

  @NonNull
  public final EditText fragmentWalletMemberEditSurname;

  /**
   * Typed as CircularImageView, so the view with this id must be of that class or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final CircularImageView fragmentWalletMemberImage;

  /**
   * The TextInputLayout wrappers and the EditText fields are each looked up by their own ids.
   * Nothing here ties an EditText to the wrapper around it.
   */
  @NonNull
  public final TextInputLayout fragmentWalletMemberInputDate;

  @NonNull
  public final TextInputLayout fragmentWalletMemberInputInsuranceState;

  /**
   * Declared as plain View, so a view of any class at this id passes the lookup.
   */
  @NonNull
  public final View fragmentWalletMemberInputInsuranceStateDelimiter;

  @NonNull
  public final TextInputLayout fragmentWalletMemberInputName;

  @NonNull
  public final TextInputLayout fragmentWalletMemberInputSurname;

  @NonNull
  public final TextView fragmentWalletMemberInsure;

  @NonNull
  public final ProgressBar fragmentWalletMemberLoadingView;

  @NonNull
  public final TextView fragmentWalletMemberRemove;

  @NonNull
  public final TextView fragmentWalletMemberRemoveGroup;

  /**
   * Called only from bind once all fourteen lookups have returned views; it only stores references
   * and performs no checks.
   */
  private FragmentWalletMemberBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView fragmentRegisterLayoutScroll,
      @NonNull EditText fragmentWalletMemberEditDate,
      @NonNull EditText fragmentWalletMemberEditInsuranceState,
      @NonNull EditText fragmentWalletMemberEditName,
      @NonNull EditText fragmentWalletMemberEditSurname,
      @NonNull CircularImageView fragmentWalletMemberImage,
      @NonNull TextInputLayout fragmentWalletMemberInputDate,
      @NonNull TextInputLayout fragmentWalletMemberInputInsuranceState,
      @NonNull View fragmentWalletMemberInputInsuranceStateDelimiter,
      @NonNull TextInputLayout fragmentWalletMemberInputName,
      @NonNull TextInputLayout fragmentWalletMemberInputSurname,
      @NonNull TextView fragmentWalletMemberInsure, @NonNull ProgressBar fragmentWalletMemberLoadingView,
      @NonNull TextView fragmentWalletMemberRemove, @NonNull TextView fragmentWalletMemberRemoveGroup) {
    this.rootView = rootView;
    this.fragmentRegisterLayoutScroll = fragmentRegisterLayoutScroll;
    this.fragmentWalletMemberEditDate = fragmentWalletMemberEditDate;
    this.fragmentWalletMemberEditInsuranceState = fragmentWalletMemberEditInsuranceState;
    this.fragmentWalletMemberEditName = fragmentWalletMemberEditName;
    this.fragmentWalletMemberEditSurname = fragmentWalletMemberEditSurname;
    this.fragmentWalletMemberImage = fragmentWalletMemberImage;
    this.fragmentWalletMemberInputDate = fragmentWalletMemberInputDate;
    this.fragmentWalletMemberInputInsuranceState = fragmentWalletMemberInputInsuranceState;
    this.fragmentWalletMemberInputInsuranceStateDelimiter = fragmentWalletMemberInputInsuranceStateDelimiter;
    this.fragmentWalletMemberInputName = fragmentWalletMemberInputName;
    this.fragmentWalletMemberInputSurname = fragmentWalletMemberInputSurname;
    this.fragmentWalletMemberInsure = fragmentWalletMemberInsure;
    this.fragmentWalletMemberLoadingView = fragmentWalletMemberLoadingView;
    this.fragmentWalletMemberRemove = fragmentWalletMemberRemove;
    this.fragmentWalletMemberRemoveGroup = fragmentWalletMemberRemoveGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflated root, not the parent, goes to bind. The
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallet_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast is unchecked: a root of another class throws a ClassCastException before any
      // lookup runs.
      ScrollView fragmentRegisterLayoutScroll = (ScrollView) rootView;

      id = R.id.fragment_wallet_member_edit_date;
      // Returns null if no child of rootView has the id. A view of a different class makes the
      // assignment throw a ClassCastException rather than a null result.
      EditText fragmentWalletMemberEditDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletMemberEditDate == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_member_edit_insurance_state;
      EditText fragmentWalletMemberEditInsuranceState = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletMemberEditInsuranceState == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_member_edit_name;
      EditText fragmentWalletMemberEditName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletMemberEditName == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_member_edit_surname;
      EditText fragmentWalletMemberEditSurname = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletMemberEditSurname == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_member_image;
      // Unlike the lookups typed as TextView or EditText, a layout that places a plain ImageView
      // at this id fails here with a ClassCastException.
      CircularImageView fragmentWalletMemberImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletMemberImage == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_member_input_date;
      TextInputLayout fragmentWalletMemberInputDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletMemberInputDate == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_member_input_insurance_state;
      TextInputLayout fragmentWalletMemberInputInsuranceState = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletMemberInputInsuranceState == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_member_input_insurance_state_delimiter;
      // Only absence can make this lookup fail, because the declared type is View.
      View fragmentWalletMemberInputInsuranceStateDelimiter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletMemberInputInsuranceStateDelimiter == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_member_input_name;
      TextInputLayout fragmentWalletMemberInputName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletMemberInputName == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_member_input_surname;
      TextInputLayout fragmentWalletMemberInputSurname = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletMemberInputSurname == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_member_insure;
      TextView fragmentWalletMemberInsure = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletMemberInsure == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_member_loading_view;
      ProgressBar fragmentWalletMemberLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletMemberLoadingView == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_member_remove;
      TextView fragmentWalletMemberRemove = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletMemberRemove == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_member_remove_group;
      TextView fragmentWalletMemberRemoveGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletMemberRemoveGroup == null) {
        break missingId;
      }

      // Reached only with all fourteen views found; the root is passed both as rootView and as
      // fragmentRegisterLayoutScroll.
      return new FragmentWalletMemberBinding((ScrollView) rootView, fragmentRegisterLayoutScroll,
          fragmentWalletMemberEditDate, fragmentWalletMemberEditInsuranceState,
          fragmentWalletMemberEditName, fragmentWalletMemberEditSurname, fragmentWalletMemberImage,
          fragmentWalletMemberInputDate, fragmentWalletMemberInputInsuranceState,
          fragmentWalletMemberInputInsuranceStateDelimiter, fragmentWalletMemberInputName,
          fragmentWalletMemberInputSurname, fragmentWalletMemberInsure, fragmentWalletMemberLoadingView,
          fragmentWalletMemberRemove, fragmentWalletMemberRemoveGroup);
    }
    // id holds the id of the first lookup that failed in the order above. For example, if both
    // name and surname inputs are missing, only fragment_wallet_member_edit_name is reported,
    // because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the qualified resource name of that id, for example ending in
    // id/fragment_wallet_member_edit_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
