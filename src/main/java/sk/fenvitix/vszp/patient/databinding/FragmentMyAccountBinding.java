/*
 * Holds typed references to the views of the my-account layout, so callers reach them without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or calls bind on a view tree it already has. bind looks up
 * each required child by id in a fixed order and wraps the error and loading sub-layouts in their
 * own binding objects. Only after all of that does it build the instance through the private
 * constructor. Once built, every field is final and refers to a view inside the single tree
 * returned by getRoot.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * bind casts the given view to ScrollView, so the layout's outermost element has to be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Not a plain view: bind finds the view with the error_view id and passes it to
   * ItemBaseErrorBinding.bind, so callers reach the nested error layout's views through this
   * object.
   */
  @NonNull
  public final ItemBaseErrorBinding errorView;

  @NonNull
  public final RelativeLayout fragmentMyAccountAccountDeactivation;

  @NonNull
  public final RelativeLayout fragmentMyAccountAccountTermination;

  @NonNull
  public final ImageView fragmentMyAccountArrowDeactivation;

  @NonNull
  public final ImageView fragmentMyAccountArrowEmail;

  @NonNull
  public final ImageView fragmentMyAccountArrowPhone;

  @NonNull
  public final ImageView fragmentMyAccountArrowTermination;

  @NonNull
  public final LinearLayout fragmentMyAccountContent;

  @NonNull
  public final RelativeLayout fragmentMyAccountInfo;

  @NonNull
  public final ImageView fragmentMyAccountInfoIcon;

  @NonNull
  public final RelativeLayout fragmentMyAccountLayoutEmail;

  @NonNull
  public final RelativeLayout fragmentMyAccountLayoutLogin;

  @NonNull
  public final RelativeLayout fragmentMyAccountLayoutPhone;

  @NonNull
  public final TextView fragmentMyAccountTextDeactivation;

  @NonNull
  public final TextView fragmentMyAccountTextEmail;

  @NonNull
  public final TextView fragmentMyAccountTextLogin;

  @NonNull
  public final TextView fragmentMyAccountTextPhone;

  @NonNull
  public final TextView fragmentMyAccountTextTermination;

  /**
   * Wrapped the same way as errorView, from the view with the loading_view id. It is the last
   * lookup bind performs, so a layout missing it fails only after all other views were found.
   */
  @NonNull
  public final ItemBaseLoadingBinding loadingView;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor only stores the references.
   */
  private FragmentMyAccountBinding(@NonNull ScrollView rootView,
      @NonNull ItemBaseErrorBinding errorView,
      @NonNull RelativeLayout fragmentMyAccountAccountDeactivation,
      @NonNull RelativeLayout fragmentMyAccountAccountTermination,
      @NonNull ImageView fragmentMyAccountArrowDeactivation,
      @NonNull ImageView fragmentMyAccountArrowEmail,
      @NonNull ImageView fragmentMyAccountArrowPhone,
      @NonNull ImageView fragmentMyAccountArrowTermination,
      @NonNull LinearLayout fragmentMyAccountContent,
      @NonNull RelativeLayout fragmentMyAccountInfo,
      @NonNull ImageView fragmentMyAccountInfoIcon,
      @NonNull RelativeLayout fragmentMyAccountLayoutEmail,
      @NonNull RelativeLayout fragmentMyAccountLayoutLogin,
      @NonNull RelativeLayout fragmentMyAccountLayoutPhone,
      @NonNull TextView fragmentMyAccountTextDeactivation,
      @NonNull TextView fragmentMyAccountTextEmail,
      @NonNull TextView fragmentMyAccountTextLogin,
      @NonNull TextView fragmentMyAccountTextPhone,
      @NonNull TextView fragmentMyAccountTextTermination,
      @NonNull ItemBaseLoadingBinding loadingView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.fragmentMyAccountAccountDeactivation = fragmentMyAccountAccountDeactivation;
    this.fragmentMyAccountAccountTermination = fragmentMyAccountAccountTermination;
    this.fragmentMyAccountArrowDeactivation = fragmentMyAccountArrowDeactivation;
    this.fragmentMyAccountArrowEmail = fragmentMyAccountArrowEmail;
    this.fragmentMyAccountArrowPhone = fragmentMyAccountArrowPhone;
    this.fragmentMyAccountArrowTermination = fragmentMyAccountArrowTermination;
    this.fragmentMyAccountContent = fragmentMyAccountContent;
    this.fragmentMyAccountInfo = fragmentMyAccountInfo;
    this.fragmentMyAccountInfoIcon = fragmentMyAccountInfoIcon;
    this.fragmentMyAccountLayoutEmail = fragmentMyAccountLayoutEmail;
    this.fragmentMyAccountLayoutLogin = fragmentMyAccountLayoutLogin;
    this.fragmentMyAccountLayoutPhone = fragmentMyAccountLayoutPhone;
    this.fragmentMyAccountTextDeactivation = fragmentMyAccountTextDeactivation;
    this.fragmentMyAccountTextEmail = fragmentMyAccountTextEmail;
    this.fragmentMyAccountTextLogin = fragmentMyAccountTextLogin;
    this.fragmentMyAccountTextPhone = fragmentMyAccountTextPhone;
    this.fragmentMyAccountTextTermination = fragmentMyAccountTextTermination;
    this.loadingView = loadingView;
  }

  /**
   * The one view that contains every other view this binding refers to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * For when no parent is known; the inflated root then gets no parent-derived layout params until
   * something adds it to a container.
   */
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only for layout params and returns the inflated
    // root itself; attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one made by inflate; every lookup goes
   * through ViewBindings.findChildViewById under rootView.
   */
  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    // The labelled block lets one shared throw at the end report whichever lookup failed. Each
    // successful check falls through to the next, and only a complete set reaches the return
    // inside the block.
    missingId: {
      View errorView;
      // Each step sets id before its lookup, so after a break id still names the view that was not
      // found.
      id = R.id.error_view;
      errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the later lookups run.
      ItemBaseErrorBinding binding_errorView = ItemBaseErrorBinding.bind(errorView);

      // Example: if this lookup returns null, the block is left here with id holding
      // R.id.fragment_my_account_account_deactivation, and none of the later views is searched
      // for.
      id = R.id.fragment_my_account_account_deactivation;
      RelativeLayout fragmentMyAccountAccountDeactivation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountAccountDeactivation == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_account_termination;
      RelativeLayout fragmentMyAccountAccountTermination = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountAccountTermination == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_arrow_deactivation;
      ImageView fragmentMyAccountArrowDeactivation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountArrowDeactivation == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_arrow_email;
      ImageView fragmentMyAccountArrowEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountArrowEmail == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_arrow_phone;
      ImageView fragmentMyAccountArrowPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountArrowPhone == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_arrow_termination;
      ImageView fragmentMyAccountArrowTermination = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountArrowTermination == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_content;
      LinearLayout fragmentMyAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountContent == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_info;
      RelativeLayout fragmentMyAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountInfo == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_info_icon;
      ImageView fragmentMyAccountInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountInfoIcon == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_layout_email;
      RelativeLayout fragmentMyAccountLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountLayoutEmail == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_layout_login;
      RelativeLayout fragmentMyAccountLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountLayoutLogin == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_layout_phone;
      RelativeLayout fragmentMyAccountLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountLayoutPhone == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_text_deactivation;
      TextView fragmentMyAccountTextDeactivation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountTextDeactivation == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_text_email;
      TextView fragmentMyAccountTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountTextEmail == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_text_login;
      TextView fragmentMyAccountTextLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountTextLogin == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_text_phone;
      TextView fragmentMyAccountTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountTextPhone == null) {
        break missingId;
      }

      id = R.id.fragment_my_account_text_termination;
      TextView fragmentMyAccountTextTermination = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAccountTextTermination == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Kept as a plain View because it is only handed to ItemBaseLoadingBinding.bind.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      ItemBaseLoadingBinding binding_loadingView = ItemBaseLoadingBinding.bind(loadingView);

      // Reached only when all 19 lookups succeeded. The cast of rootView to ScrollView happens
      // here, so a root of another type fails with ClassCastException only after every child was
      // found.
      return new FragmentMyAccountBinding((ScrollView) rootView, binding_errorView,
          fragmentMyAccountAccountDeactivation, fragmentMyAccountAccountTermination,
          fragmentMyAccountArrowDeactivation, fragmentMyAccountArrowEmail,
          fragmentMyAccountArrowPhone, fragmentMyAccountArrowTermination,
          fragmentMyAccountContent, fragmentMyAccountInfo, fragmentMyAccountInfoIcon,
          fragmentMyAccountLayoutEmail, fragmentMyAccountLayoutLogin, fragmentMyAccountLayoutPhone,
          fragmentMyAccountTextDeactivation, fragmentMyAccountTextEmail, fragmentMyAccountTextLogin,
          fragmentMyAccountTextPhone, fragmentMyAccountTextTermination, binding_loadingView);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch failures of inflate or bind see this exception type, with the resource
    // name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
