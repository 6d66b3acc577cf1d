/*
 * Wraps the fragment_auth_type layout in a holder whose public fields give typed access to its
 * views. Either inflate overload inflates the layout and hands its root to bind, or a caller can
 * pass an already inflated root to bind directly. bind looks up ten child views by id in a fixed
 * order, and the first one it cannot find stops the lookups and ends in a NullPointerException
 * that names that id. The holder is built only when every view exists. The root must be a
 * RelativeLayout, and the same object also fills fragmentAuthTypeLayout.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import sk.fenvitix.vszp.patient.R;

public final class FragmentAuthTypeBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed only through getRoot, which
   * returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fragmentAuthTypeButtonSend;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child with this id.
   */
  @NonNull
  public final RelativeLayout fragmentAuthTypeLayout;

  @NonNull
  public final ScrollView fragmentAuthTypeLayoutActivatePharmacy;

  @NonNull
  public final ViewPager fragmentAuthTypePager;

  @NonNull
  public final ProgressBar fragmentAuthTypeProgress;

  @NonNull
  public final TabLayout fragmentAuthTypeTabs;

  @NonNull
  public final TextView fragmentAuthTypeTextActivateGridCard;

  @NonNull
  public final TextView fragmentAuthTypeTextActivateSmsCode;

  @NonNull
  public final TextView fragmentAuthTypeTextDescActivatePharmacy;

  @NonNull
  public final TextView fragmentAuthTypeTextTitleActivatePharmacy;

  @NonNull
  public final TextView fragmentAuthTypeTextTitleBranchesList;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private FragmentAuthTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fragmentAuthTypeButtonSend, @NonNull RelativeLayout fragmentAuthTypeLayout,
      @NonNull ScrollView fragmentAuthTypeLayoutActivatePharmacy,
      @NonNull ViewPager fragmentAuthTypePager, @NonNull ProgressBar fragmentAuthTypeProgress,
      @NonNull TabLayout fragmentAuthTypeTabs,
      @NonNull TextView fragmentAuthTypeTextActivateGridCard,
      @NonNull TextView fragmentAuthTypeTextActivateSmsCode,
      @NonNull TextView fragmentAuthTypeTextDescActivatePharmacy,
      @NonNull TextView fragmentAuthTypeTextTitleActivatePharmacy,
      @NonNull TextView fragmentAuthTypeTextTitleBranchesList) {
    this.rootView = rootView;
    this.fragmentAuthTypeButtonSend = fragmentAuthTypeButtonSend;
    this.fragmentAuthTypeLayout = fragmentAuthTypeLayout;
    this.fragmentAuthTypeLayoutActivatePharmacy = fragmentAuthTypeLayoutActivatePharmacy;
    this.fragmentAuthTypePager = fragmentAuthTypePager;
    this.fragmentAuthTypeProgress = fragmentAuthTypeProgress;
    this.fragmentAuthTypeTabs = fragmentAuthTypeTabs;
    this.fragmentAuthTypeTextActivateGridCard = fragmentAuthTypeTextActivateGridCard;
    this.fragmentAuthTypeTextActivateSmsCode = fragmentAuthTypeTextActivateSmsCode;
    this.fragmentAuthTypeTextDescActivatePharmacy = fragmentAuthTypeTextDescActivatePharmacy;
    this.fragmentAuthTypeTextTitleActivatePharmacy = fragmentAuthTypeTextTitleActivatePharmacy;
    this.fragmentAuthTypeTextTitleBranchesList = fragmentAuthTypeTextTitleBranchesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve
   * against, and the caller must add the root to a view tree itself.
   */
  @NonNull
  public static FragmentAuthTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so it returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_auth_type, parent, false);
    // A caller that passes true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id the error names: if a layout lacks both the pager and
      // the tabs, the message reports the pager, because the tabs are never reached.
      id = R.id.fragment_auth_type_button_send;
      // findChildViewById yields null when no view under the root carries the id, and each null
      // check catches exactly that case.
      Button fragmentAuthTypeButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthTypeButtonSend == null) {
        break missingId;
      }

      // No lookup is done here. If the root is not a RelativeLayout, this cast throws
      // ClassCastException before the later lookups run.
      RelativeLayout fragmentAuthTypeLayout = (RelativeLayout) rootView;

      id = R.id.fragment_auth_type_layout_activate_pharmacy;
      ScrollView fragmentAuthTypeLayoutActivatePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthTypeLayoutActivatePharmacy == null) {
        break missingId;
      }

      id = R.id.fragment_auth_type_pager;
      ViewPager fragmentAuthTypePager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthTypePager == null) {
        break missingId;
      }

      id = R.id.fragment_auth_type_progress;
      ProgressBar fragmentAuthTypeProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthTypeProgress == null) {
        break missingId;
      }

      id = R.id.fragment_auth_type_tabs;
      TabLayout fragmentAuthTypeTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthTypeTabs == null) {
        break missingId;
      }

      id = R.id.fragment_auth_type_text_activate_grid_card;
      TextView fragmentAuthTypeTextActivateGridCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthTypeTextActivateGridCard == null) {
        break missingId;
      }

      id = R.id.fragment_auth_type_text_activate_sms_code;
      TextView fragmentAuthTypeTextActivateSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthTypeTextActivateSmsCode == null) {
        break missingId;
      }

      id = R.id.fragment_auth_type_text_desc_activate_pharmacy;
      TextView fragmentAuthTypeTextDescActivatePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthTypeTextDescActivatePharmacy == null) {
        break missingId;
      }

      id = R.id.fragment_auth_type_text_title_activate_pharmacy;
      TextView fragmentAuthTypeTextTitleActivatePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthTypeTextTitleActivatePharmacy == null) {
        break missingId;
      }

      id = R.id.fragment_auth_type_text_title_branches_list;
      TextView fragmentAuthTypeTextTitleBranchesList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthTypeTextTitleBranchesList == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their views; the root is cast again to fill
      // rootView.
      return new FragmentAuthTypeBinding((RelativeLayout) rootView, fragmentAuthTypeButtonSend,
          fragmentAuthTypeLayout, fragmentAuthTypeLayoutActivatePharmacy, fragmentAuthTypePager,
          fragmentAuthTypeProgress, fragmentAuthTypeTabs, fragmentAuthTypeTextActivateGridCard,
          fragmentAuthTypeTextActivateSmsCode, fragmentAuthTypeTextDescActivatePharmacy,
          fragmentAuthTypeTextTitleActivatePharmacy, fragmentAuthTypeTextTitleBranchesList);
    }
    // Resolves the numeric id to a name such as "sk.fenvitix.vszp.patient:id/fragment_auth_type_tabs",
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception, not a resource error, is what callers of bind and of both inflate overloads
    // see when the layout lacks a view, since nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
