/*
 * Inflates or wraps the fragment_wallet_invitation layout and keeps typed references to its root
 * ScrollView and thirteen child views found by id. Both inflate overloads end in bind. bind looks
 * up each child under the root, stops at the first one absent and throws with that id's resource
 * name, so an instance exists only when every field is filled. The constructor is private and
 * reached only from bind, and all fields are final, so the references captured at bind time stay
 * fixed for the life of the binding.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentWalletInvitationBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it is the same object as
   * fragmentRegisterLayoutScroll.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final ScrollView fragmentRegisterLayoutScroll;

  @NonNull
  public final TextView fragmentWalletInvitationAccept;

  @NonNull
  public final CheckBox fragmentWalletInvitationCheckOne;

  @NonNull
  public final CheckBox fragmentWalletInvitationCheckThree;

  @NonNull
  public final CheckBox fragmentWalletInvitationCheckTwo;

  @NonNull
  public final TextView fragmentWalletInvitationDecline;

  @NonNull
  public final TextView fragmentWalletInvitationInfo;

  @NonNull
  public final LinearLayout fragmentWalletInvitationLayoutCheckOne;

  @NonNull
  public final LinearLayout fragmentWalletInvitationLayoutCheckThree;

  @NonNull
  public final LinearLayout fragmentWalletInvitationLayoutCheckTwo;

  @NonNull
  public final ProgressBar fragmentWalletInvitationLoadingView;

  @NonNull
  public final TextView fragmentWalletInvitationTextCheckOne;

  @NonNull
  public final TextView fragmentWalletInvitationTextCheckThree;

  @NonNull
  public final TextView fragmentWalletInvitationTextCheckTwo;

  /**
   * Only bind calls this, after all thirteen lookups succeeded. It stores the references without
   * checks of its own and relies on bind having already rejected every null.
   */
  private FragmentWalletInvitationBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView fragmentRegisterLayoutScroll,
      @NonNull TextView fragmentWalletInvitationAccept,
      @NonNull CheckBox fragmentWalletInvitationCheckOne,
      @NonNull CheckBox fragmentWalletInvitationCheckThree,
      @NonNull CheckBox fragmentWalletInvitationCheckTwo,
      @NonNull TextView fragmentWalletInvitationDecline,
      @NonNull TextView fragmentWalletInvitationInfo,
      @NonNull LinearLayout fragmentWalletInvitationLayoutCheckOne,
      @NonNull LinearLayout fragmentWalletInvitationLayoutCheckThree,
      @NonNull LinearLayout fragmentWalletInvitationLayoutCheckTwo,
      @NonNull ProgressBar fragmentWalletInvitationLoadingView,
      @NonNull TextView fragmentWalletInvitationTextCheckOne,
      @NonNull TextView fragmentWalletInvitationTextCheckThree,
      @NonNull TextView fragmentWalletInvitationTextCheckTwo) {
    this.rootView = rootView;
    this.fragmentRegisterLayoutScroll = fragmentRegisterLayoutScroll;
    this.fragmentWalletInvitationAccept = fragmentWalletInvitationAccept;
    this.fragmentWalletInvitationCheckOne = fragmentWalletInvitationCheckOne;
    this.fragmentWalletInvitationCheckThree = fragmentWalletInvitationCheckThree;
    this.fragmentWalletInvitationCheckTwo = fragmentWalletInvitationCheckTwo;
    this.fragmentWalletInvitationDecline = fragmentWalletInvitationDecline;
    this.fragmentWalletInvitationInfo = fragmentWalletInvitationInfo;
    this.fragmentWalletInvitationLayoutCheckOne = fragmentWalletInvitationLayoutCheckOne;
    this.fragmentWalletInvitationLayoutCheckThree = fragmentWalletInvitationLayoutCheckThree;
    this.fragmentWalletInvitationLayoutCheckTwo = fragmentWalletInvitationLayoutCheckTwo;
    this.fragmentWalletInvitationLoadingView = fragmentWalletInvitationLoadingView;
    this.fragmentWalletInvitationTextCheckOne = fragmentWalletInvitationTextCheckOne;
    this.fragmentWalletInvitationTextCheckThree = fragmentWalletInvitationTextCheckThree;
    this.fragmentWalletInvitationTextCheckTwo = fragmentWalletInvitationTextCheckTwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same instance held in fragmentRegisterLayoutScroll.
    return rootView;
  }

  @NonNull
  public static FragmentWalletInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the matching type.
    // Attaching is always false here and is done by hand below, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_wallet_invitation, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can still throw if the inflated layout lacks one of the required ids.
    return bind(root);
  }

  @NonNull
  public static FragmentWalletInvitationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching. Breaking out of this labeled block
    // therefore leaves id holding the id that was just found missing, which the code after the
    // block uses for the error message.
    missingId: {
      // The cast is unchecked: a root that is not a ScrollView fails here with a
      // ClassCastException before any child is looked up.
      ScrollView fragmentRegisterLayoutScroll = (ScrollView) rootView;

      id = R.id.fragment_wallet_invitation_accept;
      // findChildViewById searches the children of rootView and returns null when none has the id.
      // The result type is inferred from the variable, so a view of the wrong class throws a
      // ClassCastException on assignment instead of yielding null.
      TextView fragmentWalletInvitationAccept = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInvitationAccept == null) {
        // Lookups run in this fixed order, so when several views are missing only the first is
        // reported. For example, with both decline and info absent, the message names decline.
        break missingId;
      }

      id = R.id.fragment_wallet_invitation_check_one;
      CheckBox fragmentWalletInvitationCheckOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInvitationCheckOne == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_invitation_check_three;
      CheckBox fragmentWalletInvitationCheckThree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInvitationCheckThree == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_invitation_check_two;
      CheckBox fragmentWalletInvitationCheckTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInvitationCheckTwo == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_invitation_decline;
      TextView fragmentWalletInvitationDecline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInvitationDecline == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_invitation_info;
      TextView fragmentWalletInvitationInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInvitationInfo == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_invitation_layout_check_one;
      LinearLayout fragmentWalletInvitationLayoutCheckOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInvitationLayoutCheckOne == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_invitation_layout_check_three;
      LinearLayout fragmentWalletInvitationLayoutCheckThree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInvitationLayoutCheckThree == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_invitation_layout_check_two;
      LinearLayout fragmentWalletInvitationLayoutCheckTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInvitationLayoutCheckTwo == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_invitation_loading_view;
      ProgressBar fragmentWalletInvitationLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInvitationLoadingView == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_invitation_text_check_one;
      TextView fragmentWalletInvitationTextCheckOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInvitationTextCheckOne == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_invitation_text_check_three;
      TextView fragmentWalletInvitationTextCheckThree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInvitationTextCheckThree == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_invitation_text_check_two;
      TextView fragmentWalletInvitationTextCheckTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletInvitationTextCheckTwo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the root is passed twice, once as
      // rootView and once as fragmentRegisterLayoutScroll.
      return new FragmentWalletInvitationBinding((ScrollView) rootView,
          fragmentRegisterLayoutScroll, fragmentWalletInvitationAccept,
          fragmentWalletInvitationCheckOne, fragmentWalletInvitationCheckThree,
          fragmentWalletInvitationCheckTwo, fragmentWalletInvitationDecline,
          fragmentWalletInvitationInfo, fragmentWalletInvitationLayoutCheckOne,
          fragmentWalletInvitationLayoutCheckThree, fragmentWalletInvitationLayoutCheckTwo,
          fragmentWalletInvitationLoadingView, fragmentWalletInvitationTextCheckOne,
          fragmentWalletInvitationTextCheckThree, fragmentWalletInvitationTextCheckTwo);
    }
    // getResourceName returns the qualified package:type/entry form, so a missing decline view
    // gives a message ending in id/fragment_wallet_invitation_decline after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
