/*
 * Gives typed, non-null references to the views of the fragment_register layout, whose root is a
 * ScrollView. Callers get an instance either from an inflate overload, which inflates the layout
 * and passes its root on, or by calling bind on a view that already exists. bind searches the root
 * for each required child id in a fixed order and stops at the first one it cannot find, throwing
 * an exception that names that id. All fields are final and set once in the private constructor,
 * so bind is the only way to build an instance and every instance is fully populated.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CCustomSpinner;

/**
 * Implements ViewBinding, so generic code can call getRoot without knowing the concrete layout;
 * every other member is specific to fragment_register.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * The layout root as passed to bind. It stays private and is exposed only through getRoot, which
   * narrows the return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below holds the descendant view found under the fragment_register id that
   * matches its camel-cased name. After a successful bind none of them is null, because bind
   * refuses to build an instance while any lookup fails.
   */
  @NonNull
  public final EditText fragmentRegisterBranchAddress;

  @NonNull
  public final Button fragmentRegisterButtonRegister;

  @NonNull
  public final CheckBox fragmentRegisterCheckboxTermsAndConditions;

  @NonNull
  public final CheckBox fragmentRegisterCheckboxTermsAndConditionsMarketing;

  @NonNull
  public final EditText fragmentRegisterEditBirthNumber;

  @NonNull
  public final EditText fragmentRegisterEditCity;

  @NonNull
  public final EditText fragmentRegisterEditEmail;

  @NonNull
  public final EditText fragmentRegisterEditName;

  @NonNull
  public final EditText fragmentRegisterEditPassword;

  @NonNull
  public final EditText fragmentRegisterEditPasswordConfirm;

  @NonNull
  public final EditText fragmentRegisterEditPhone;

  @NonNull
  public final EditText fragmentRegisterEditPostcode;

  @NonNull
  public final EditText fragmentRegisterEditStreet;

  @NonNull
  public final EditText fragmentRegisterEditStreetNubmer;

  @NonNull
  public final EditText fragmentRegisterEditSurname;

  /**
   * Declared as the app's own CCustomSpinner type, so bind requires the view under this id to be
   * an instance of that class.
   */
  @NonNull
  public final CCustomSpinner fragmentRegisterFormSpinnerDeliveryType;

  /**
   * ViewAnimator shows one child at a time; this field only holds the reference and does not
   * choose which child is visible.
   */
  @NonNull
  public final ViewAnimator fragmentRegisterFormViewanimator;

  @NonNull
  public final ImageView fragmentRegisterImage;

  @NonNull
  public final ImageView fragmentRegisterInfoMarketing;

  @NonNull
  public final ImageView fragmentRegisterInfoTermsAndConditions;

  @NonNull
  public final LinearLayout fragmentRegisterLayout;

  /**
   * Unlike the other fields, this is not found by id. bind fills it with the root view itself, so
   * it is always the same object as the one getRoot returns.
   */
  @NonNull
  public final ScrollView fragmentRegisterLayoutScroll;

  @NonNull
  public final RelativeLayout fragmentRegisterLayoutSpinner;

  @NonNull
  public final LinearLayout fragmentRegisterLayoutTermsAndConditions;

  @NonNull
  public final LinearLayout fragmentRegisterLayoutTermsAndConditionsGdpr;

  @NonNull
  public final ProgressBar fragmentRegisterProgress;

  /**
   * Both switch fields use the appcompat SwitchCompat type, so the matching widgets in the layout
   * must be SwitchCompat or a subclass.
   */
  @NonNull
  public final SwitchCompat fragmentRegisterSwitchEmailAsLogin;

  @NonNull
  public final SwitchCompat fragmentRegisterSwitchGridCard;

  @NonNull
  public final TextView fragmentRegisterTextDeliveryType;

  @NonNull
  public final TextView fragmentRegisterTextGridCard;

  /**
   * Typed as AutoCompleteTextView instead of plain TextView. A layout entry under this id that is
   * only a TextView would fail the cast inside bind.
   */
  @NonNull
  public final AutoCompleteTextView fragmentRegisterTextLogin;

  @NonNull
  public final TextView fragmentRegisterTextPrivacyPolicy;

  @NonNull
  public final TextView fragmentRegisterTextTermsAndConditions;

  @NonNull
  public final TextView fragmentRegisterTextTermsAndConditionsMarketing;

  /**
   * Private, so instances come only from bind. Its parameter order must match both the field
   * assignments and the argument list in bind. When a view is added or removed, the field, the
   * parameter, the assignment and the lookup must all change together, or arguments of the same
   * type can silently land in the wrong field.
   */
  private FragmentRegisterBinding(@NonNull ScrollView rootView,
      @NonNull EditText fragmentRegisterBranchAddress,
      @NonNull Button fragmentRegisterButtonRegister,
      @NonNull CheckBox fragmentRegisterCheckboxTermsAndConditions,
      @NonNull CheckBox fragmentRegisterCheckboxTermsAndConditionsMarketing,
      @NonNull EditText fragmentRegisterEditBirthNumber, @NonNull EditText fragmentRegisterEditCity,
      @NonNull EditText fragmentRegisterEditEmail, @NonNull EditText fragmentRegisterEditName,
      @NonNull EditText fragmentRegisterEditPassword,
      @NonNull EditText fragmentRegisterEditPasswordConfirm,
      @NonNull EditText fragmentRegisterEditPhone,
      @NonNull EditText fragmentRegisterEditPostcode, @NonNull EditText fragmentRegisterEditStreet,
      @NonNull EditText fragmentRegisterEditStreetNubmer,
      @NonNull EditText fragmentRegisterEditSurname,
      @NonNull CCustomSpinner fragmentRegisterFormSpinnerDeliveryType,
      @NonNull ViewAnimator fragmentRegisterFormViewanimator,
      @NonNull ImageView fragmentRegisterImage, @NonNull ImageView fragmentRegisterInfoMarketing,
      @NonNull ImageView fragmentRegisterInfoTermsAndConditions,
      @NonNull LinearLayout fragmentRegisterLayout,
      @NonNull ScrollView fragmentRegisterLayoutScroll,
      @NonNull RelativeLayout fragmentRegisterLayoutSpinner,
      @NonNull LinearLayout fragmentRegisterLayoutTermsAndConditions,
      @NonNull LinearLayout fragmentRegisterLayoutTermsAndConditionsGdpr,
      @NonNull ProgressBar fragmentRegisterProgress,
      @NonNull SwitchCompat fragmentRegisterSwitchEmailAsLogin,
      @NonNull SwitchCompat fragmentRegisterSwitchGridCard,
      @NonNull TextView fragmentRegisterTextDeliveryType,
      @NonNull TextView fragmentRegisterTextGridCard,
      @NonNull AutoCompleteTextView fragmentRegisterTextLogin,
      @NonNull TextView fragmentRegisterTextPrivacyPolicy,
      @NonNull TextView fragmentRegisterTextTermsAndConditions,
      @NonNull TextView fragmentRegisterTextTermsAndConditionsMarketing) {
    // rootView and fragmentRegisterLayoutScroll receive the same ScrollView instance from bind, so
    // changing either one through its reference changes the other.
    this.rootView = rootView;
    this.fragmentRegisterBranchAddress = fragmentRegisterBranchAddress;
    this.fragmentRegisterButtonRegister = fragmentRegisterButtonRegister;
    this.fragmentRegisterCheckboxTermsAndConditions = fragmentRegisterCheckboxTermsAndConditions;
    this.fragmentRegisterCheckboxTermsAndConditionsMarketing = fragmentRegisterCheckboxTermsAndConditionsMarketing;
    this.fragmentRegisterEditBirthNumber = fragmentRegisterEditBirthNumber;
    this.fragmentRegisterEditCity = fragmentRegisterEditCity;
    this.fragmentRegisterEditEmail = fragmentRegisterEditEmail;
    this.fragmentRegisterEditName = fragmentRegisterEditName;
    this.fragmentRegisterEditPassword = fragmentRegisterEditPassword;
    this.fragmentRegisterEditPasswordConfirm = fragmentRegisterEditPasswordConfirm;
    this.fragmentRegisterEditPhone = fragmentRegisterEditPhone;
    this.fragmentRegisterEditPostcode = fragmentRegisterEditPostcode;
    this.fragmentRegisterEditStreet = fragmentRegisterEditStreet;
    this.fragmentRegisterEditStreetNubmer = fragmentRegisterEditStreetNubmer;
    this.fragmentRegisterEditSurname = fragmentRegisterEditSurname;
    this.fragmentRegisterFormSpinnerDeliveryType = fragmentRegisterFormSpinnerDeliveryType;
    this.fragmentRegisterFormViewanimator = fragmentRegisterFormViewanimator;
    this.fragmentRegisterImage = fragmentRegisterImage;
    this.fragmentRegisterInfoMarketing = fragmentRegisterInfoMarketing;
    this.fragmentRegisterInfoTermsAndConditions = fragmentRegisterInfoTermsAndConditions;
    this.fragmentRegisterLayout = fragmentRegisterLayout;
    this.fragmentRegisterLayoutScroll = fragmentRegisterLayoutScroll;
    this.fragmentRegisterLayoutSpinner = fragmentRegisterLayoutSpinner;
    this.fragmentRegisterLayoutTermsAndConditions = fragmentRegisterLayoutTermsAndConditions;
    this.fragmentRegisterLayoutTermsAndConditionsGdpr = fragmentRegisterLayoutTermsAndConditionsGdpr;
    this.fragmentRegisterProgress = fragmentRegisterProgress;
    this.fragmentRegisterSwitchEmailAsLogin = fragmentRegisterSwitchEmailAsLogin;
    this.fragmentRegisterSwitchGridCard = fragmentRegisterSwitchGridCard;
    this.fragmentRegisterTextDeliveryType = fragmentRegisterTextDeliveryType;
    this.fragmentRegisterTextGridCard = fragmentRegisterTextGridCard;
    this.fragmentRegisterTextLogin = fragmentRegisterTextLogin;
    this.fragmentRegisterTextPrivacyPolicy = fragmentRegisterTextPrivacyPolicy;
    this.fragmentRegisterTextTermsAndConditions = fragmentRegisterTextTermsAndConditions;
    this.fragmentRegisterTextTermsAndConditionsMarketing = fragmentRegisterTextTermsAndConditionsMarketing;
  }

  /**
   * Overrides ViewBinding.getRoot with the covariant return type ScrollView, so callers can use
   * scroll methods without casting. This is the view a fragment would return as its content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, which never attaches. Without a parent, LayoutInflater
   * does not turn the root element's layout_ attributes into LayoutParams, so the caller must
   * supply them when adding the root somewhere.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the code calls addView on it
   * directly. When attachToParent is false, parent may be null and only serves to generate
   * LayoutParams for the root.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false so that LayoutInflater returns the inflated
    // ScrollView itself instead of the parent. bind needs that root, because it casts it to
    // ScrollView.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // Attaching is done by hand after inflation. The parent still gets the view when asked, and
    // root keeps pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // On a layout that lacks a required id, bind throws, even if the view was already added to
    // parent just above.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block. Each failed lookup breaks out to the error path after the block, skipping
    // the return. Only when every lookup succeeds does control reach the constructor call.
    missingId: {
      // id is assigned before each lookup and never reset afterwards, so when a break happens it
      // still holds the id that failed. The code after the block reads it to build the message.
      id = R.id.fragment_register_branch_address;
      // findChildViewById returns a generic type, and the assignment to EditText adds a cast. A
      // view that exists under this id but has an incompatible class raises ClassCastException
      // here, not the missing-id exception.
      EditText fragmentRegisterBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterBranchAddress == null) {
        break missingId;
      }

      // Lookups run in field order. If several ids are absent, for example both the button and the
      // city field, only the first one reached, the button, is reported.
      id = R.id.fragment_register_button_register;
      Button fragmentRegisterButtonRegister = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterButtonRegister == null) {
        break missingId;
      }

      id = R.id.fragment_register_checkbox_terms_and_conditions;
      CheckBox fragmentRegisterCheckboxTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterCheckboxTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.fragment_register_checkbox_terms_and_conditions_marketing;
      CheckBox fragmentRegisterCheckboxTermsAndConditionsMarketing = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterCheckboxTermsAndConditionsMarketing == null) {
        break missingId;
      }

      id = R.id.fragment_register_edit_birth_number;
      EditText fragmentRegisterEditBirthNumber = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterEditBirthNumber == null) {
        break missingId;
      }

      id = R.id.fragment_register_edit_city;
      EditText fragmentRegisterEditCity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterEditCity == null) {
        break missingId;
      }

      id = R.id.fragment_register_edit_email;
      EditText fragmentRegisterEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterEditEmail == null) {
        break missingId;
      }

      id = R.id.fragment_register_edit_name;
      EditText fragmentRegisterEditName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterEditName == null) {
        break missingId;
      }

      id = R.id.fragment_register_edit_password;
      EditText fragmentRegisterEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterEditPassword == null) {
        break missingId;
      }

      id = R.id.fragment_register_edit_password_confirm;
      EditText fragmentRegisterEditPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterEditPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.fragment_register_edit_phone;
      EditText fragmentRegisterEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterEditPhone == null) {
        break missingId;
      }

      id = R.id.fragment_register_edit_postcode;
      EditText fragmentRegisterEditPostcode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterEditPostcode == null) {
        break missingId;
      }

      id = R.id.fragment_register_edit_street;
      EditText fragmentRegisterEditStreet = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterEditStreet == null) {
        break missingId;
      }

      id = R.id.fragment_register_edit_street_nubmer;
      EditText fragmentRegisterEditStreetNubmer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterEditStreetNubmer == null) {
        break missingId;
      }

      id = R.id.fragment_register_edit_surname;
      EditText fragmentRegisterEditSurname = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterEditSurname == null) {
        break missingId;
      }

      id = R.id.fragment_register_form_spinner_delivery_type;
      // Same pattern with the custom spinner class. A plain Spinner under this id would be found
      // but then fail the cast.
      CCustomSpinner fragmentRegisterFormSpinnerDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterFormSpinnerDeliveryType == null) {
        break missingId;
      }

      id = R.id.fragment_register_form_viewanimator;
      ViewAnimator fragmentRegisterFormViewanimator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterFormViewanimator == null) {
        break missingId;
      }

      id = R.id.fragment_register_image;
      ImageView fragmentRegisterImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterImage == null) {
        break missingId;
      }

      id = R.id.fragment_register_info_marketing;
      ImageView fragmentRegisterInfoMarketing = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterInfoMarketing == null) {
        break missingId;
      }

      id = R.id.fragment_register_info_terms_and_conditions;
      ImageView fragmentRegisterInfoTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterInfoTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.fragment_register_layout;
      LinearLayout fragmentRegisterLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterLayout == null) {
        break missingId;
      }

      // The root is taken directly by a cast instead of an id search. If bind is handed a root
      // that is not a ScrollView, this line throws ClassCastException before any later id is
      // checked.
      ScrollView fragmentRegisterLayoutScroll = (ScrollView) rootView;

      // Lookups continue after the root cast with the next required id. id still holds the layout
      // id from the previous step, but that value is overwritten here before it can matter.
      id = R.id.fragment_register_layout_spinner;
      RelativeLayout fragmentRegisterLayoutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterLayoutSpinner == null) {
        break missingId;
      }

      id = R.id.fragment_register_layout_terms_and_conditions;
      LinearLayout fragmentRegisterLayoutTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterLayoutTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.fragment_register_layout_terms_and_conditions_gdpr;
      LinearLayout fragmentRegisterLayoutTermsAndConditionsGdpr = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterLayoutTermsAndConditionsGdpr == null) {
        break missingId;
      }

      id = R.id.fragment_register_progress;
      ProgressBar fragmentRegisterProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterProgress == null) {
        break missingId;
      }

      id = R.id.fragment_register_switch_email_as_login;
      SwitchCompat fragmentRegisterSwitchEmailAsLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterSwitchEmailAsLogin == null) {
        break missingId;
      }

      id = R.id.fragment_register_switch_grid_card;
      SwitchCompat fragmentRegisterSwitchGridCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterSwitchGridCard == null) {
        break missingId;
      }

      id = R.id.fragment_register_text_delivery_type;
      TextView fragmentRegisterTextDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterTextDeliveryType == null) {
        break missingId;
      }

      id = R.id.fragment_register_text_grid_card;
      TextView fragmentRegisterTextGridCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterTextGridCard == null) {
        break missingId;
      }

      // Found under the text_login id and cast to AutoCompleteTextView, which matches the stricter
      // field type declared above.
      id = R.id.fragment_register_text_login;
      AutoCompleteTextView fragmentRegisterTextLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterTextLogin == null) {
        break missingId;
      }

      id = R.id.fragment_register_text_privacy_policy;
      TextView fragmentRegisterTextPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterTextPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.fragment_register_text_terms_and_conditions;
      TextView fragmentRegisterTextTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterTextTermsAndConditions == null) {
        break missingId;
      }

      // Last required id. Passing this check means all of the lookups above succeeded and control
      // falls through to the constructor call.
      id = R.id.fragment_register_text_terms_and_conditions_marketing;
      TextView fragmentRegisterTextTermsAndConditionsMarketing = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterTextTermsAndConditionsMarketing == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root is cast again, and it
      // is the same object as fragmentRegisterLayoutScroll, which was produced by the earlier
      // cast.
      return new FragmentRegisterBinding((ScrollView) rootView, fragmentRegisterBranchAddress,
          fragmentRegisterButtonRegister, fragmentRegisterCheckboxTermsAndConditions,
          fragmentRegisterCheckboxTermsAndConditionsMarketing, fragmentRegisterEditBirthNumber,
          fragmentRegisterEditCity, fragmentRegisterEditEmail, fragmentRegisterEditName,
          fragmentRegisterEditPassword, fragmentRegisterEditPasswordConfirm,
          fragmentRegisterEditPhone, fragmentRegisterEditPostcode, fragmentRegisterEditStreet,
          fragmentRegisterEditStreetNubmer, fragmentRegisterEditSurname,
          fragmentRegisterFormSpinnerDeliveryType, fragmentRegisterFormViewanimator,
          fragmentRegisterImage, fragmentRegisterInfoMarketing,
          fragmentRegisterInfoTermsAndConditions, fragmentRegisterLayout,
          fragmentRegisterLayoutScroll, fragmentRegisterLayoutSpinner,
          fragmentRegisterLayoutTermsAndConditions, fragmentRegisterLayoutTermsAndConditionsGdpr,
          fragmentRegisterProgress, fragmentRegisterSwitchEmailAsLogin,
          fragmentRegisterSwitchGridCard, fragmentRegisterTextDeliveryType,
          fragmentRegisterTextGridCard, fragmentRegisterTextLogin, fragmentRegisterTextPrivacyPolicy,
          fragmentRegisterTextTermsAndConditions, fragmentRegisterTextTermsAndConditionsMarketing);
    }
    // Reached only by a break, with id holding the failing lookup. getResourceName returns the
    // full package:type/entry form, so a missing city field produces a name such as
    // sk.fenvitix.vszp.patient:id/fragment_register_edit_city, assuming the resources use that
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers catching broader exceptions around bind or
    // inflate must expect this type when the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
