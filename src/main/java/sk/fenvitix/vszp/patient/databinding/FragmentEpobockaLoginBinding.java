/*
 * Binds the layout R.layout.fragment_epobocka_login: two text views, a decline button, a progress
 * bar and an included layout that gets its own ItemEpobockaLoginItemBinding. bind resolves the
 * children in order and hands the included view to that nested binding as soon as it is found. It
 * throws a NullPointerException naming the first absent id. Callers reach the included layout's
 * views through the nested binding field rather than through this class.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentEpobockaLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentEpobockaInfo;

  @NonNull
  public final TextView fragmentEpobockaLoginAccept;

  /**
   * A nested binding, not a View: its root is the view found under
   * fragment_epobocka_login_attempt_layout.
   */
  @NonNull
  public final ItemEpobockaLoginItemBinding fragmentEpobockaLoginAttemptLayout;

  @NonNull
  public final Button fragmentEpobockaLoginDecline;

  @NonNull
  public final ProgressBar fragmentEpobockaLoginLoadingView;

  private FragmentEpobockaLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentEpobockaInfo, @NonNull TextView fragmentEpobockaLoginAccept,
      @NonNull ItemEpobockaLoginItemBinding fragmentEpobockaLoginAttemptLayout,
      @NonNull Button fragmentEpobockaLoginDecline,
      @NonNull ProgressBar fragmentEpobockaLoginLoadingView) {
    this.rootView = rootView;
    this.fragmentEpobockaInfo = fragmentEpobockaInfo;
    this.fragmentEpobockaLoginAccept = fragmentEpobockaLoginAccept;
    this.fragmentEpobockaLoginAttemptLayout = fragmentEpobockaLoginAttemptLayout;
    this.fragmentEpobockaLoginDecline = fragmentEpobockaLoginDecline;
    this.fragmentEpobockaLoginLoadingView = fragmentEpobockaLoginLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpobockaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpobockaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent only supplying layout params; attaching happens
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_epobocka_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpobockaLoginBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each id is assigned before its lookup so that, on a break, id still names the view that was
    // missing; the message then reads the resource name of that id.
    missingId: {
      id = R.id.fragment_epobocka_info;
      TextView fragmentEpobockaInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEpobockaInfo == null) {
        break missingId;
      }

      id = R.id.fragment_epobocka_login_accept;
      TextView fragmentEpobockaLoginAccept = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEpobockaLoginAccept == null) {
        break missingId;
      }

      id = R.id.fragment_epobocka_login_attempt_layout;
      View fragmentEpobockaLoginAttemptLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEpobockaLoginAttemptLayout == null) {
        break missingId;
      }
      // Called before the decline button and progress bar are checked, so anything thrown while
      // binding the included layout's own children escapes first and is not caught here.
      ItemEpobockaLoginItemBinding binding_fragmentEpobockaLoginAttemptLayout = ItemEpobockaLoginItemBinding.bind(fragmentEpobockaLoginAttemptLayout);

      id = R.id.fragment_epobocka_login_decline;
      Button fragmentEpobockaLoginDecline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEpobockaLoginDecline == null) {
        break missingId;
      }

      id = R.id.fragment_epobocka_login_loading_view;
      ProgressBar fragmentEpobockaLoginLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEpobockaLoginLoadingView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point; a root of another type fails with
      // ClassCastException after all lookups have passed.
      return new FragmentEpobockaLoginBinding((RelativeLayout) rootView, fragmentEpobockaInfo,
          fragmentEpobockaLoginAccept, binding_fragmentEpobockaLoginAttemptLayout,
          fragmentEpobockaLoginDecline, fragmentEpobockaLoginLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
