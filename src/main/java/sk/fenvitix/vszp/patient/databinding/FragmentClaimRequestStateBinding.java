/*
 * Binds the claim request state layout, R.layout.fragment_claim_request_state, to typed fields.
 * inflate builds the view tree and hands its root to bind, which looks up thirteen required
 * children by ID and passes them, with the ScrollView root, to the private constructor. The
 * resulting object only holds references, and callers read and change the views through its public
 * final fields. bind can also be called alone on a tree inflated elsewhere, but that tree must
 * hold every listed ID and have a ScrollView root, or bind throws instead of returning a partial
 * binding.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.custom.CClaimRequestStatusItem;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * an instance exists.
 */
public final class FragmentClaimRequestStateBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same view that was passed to bind, cast
   * to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout fragmentClaimRequestStateContent;

  @NonNull
  public final TextView fragmentClaimRequestStateErrorText;

  /**
   * The four CClaimRequestStatusItem fields are separate views, each matched by its own ID;
   * nothing in this binding groups or orders them beyond their names.
   */
  @NonNull
  public final CClaimRequestStatusItem fragmentClaimRequestStateFirstItem;

  @NonNull
  public final CClaimRequestStatusItem fragmentClaimRequestStateFourthItem;

  @NonNull
  public final ProgressBar fragmentClaimRequestStateProgressBar;

  @NonNull
  public final TextView fragmentClaimRequestStateRequestNumberLabel;

  @NonNull
  public final CClaimRequestStatusItem fragmentClaimRequestStateSecondItem;

  @NonNull
  public final TextView fragmentClaimRequestStateState;

  @NonNull
  public final CardView fragmentClaimRequestStateStateCircle;

  @NonNull
  public final TextView fragmentClaimRequestStateTextName;

  @NonNull
  public final TextView fragmentClaimRequestStateTextNameLabel;

  @NonNull
  public final CClaimRequestStatusItem fragmentClaimRequestStateThirdItem;

  /**
   * Bound through R.id.textView, the only ID here without the fragment_claim_request_state prefix.
   */
  @NonNull
  public final TextView textView;

  /**
   * Only stores the given references and does no checks, relying on bind to have found each view
   * first.
   */
  private FragmentClaimRequestStateBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout fragmentClaimRequestStateContent,
      @NonNull TextView fragmentClaimRequestStateErrorText,
      @NonNull CClaimRequestStatusItem fragmentClaimRequestStateFirstItem,
      @NonNull CClaimRequestStatusItem fragmentClaimRequestStateFourthItem,
      @NonNull ProgressBar fragmentClaimRequestStateProgressBar,
      @NonNull TextView fragmentClaimRequestStateRequestNumberLabel,
      @NonNull CClaimRequestStatusItem fragmentClaimRequestStateSecondItem,
      @NonNull TextView fragmentClaimRequestStateState,
      @NonNull CardView fragmentClaimRequestStateStateCircle,
      @NonNull TextView fragmentClaimRequestStateTextName,
      @NonNull TextView fragmentClaimRequestStateTextNameLabel,
      @NonNull CClaimRequestStatusItem fragmentClaimRequestStateThirdItem,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.fragmentClaimRequestStateContent = fragmentClaimRequestStateContent;
    this.fragmentClaimRequestStateErrorText = fragmentClaimRequestStateErrorText;
    this.fragmentClaimRequestStateFirstItem = fragmentClaimRequestStateFirstItem;
    this.fragmentClaimRequestStateFourthItem = fragmentClaimRequestStateFourthItem;
    this.fragmentClaimRequestStateProgressBar = fragmentClaimRequestStateProgressBar;
    this.fragmentClaimRequestStateRequestNumberLabel = fragmentClaimRequestStateRequestNumberLabel;
    this.fragmentClaimRequestStateSecondItem = fragmentClaimRequestStateSecondItem;
    this.fragmentClaimRequestStateState = fragmentClaimRequestStateState;
    this.fragmentClaimRequestStateStateCircle = fragmentClaimRequestStateStateCircle;
    this.fragmentClaimRequestStateTextName = fragmentClaimRequestStateTextName;
    this.fragmentClaimRequestStateTextNameLabel = fragmentClaimRequestStateTextNameLabel;
    this.fragmentClaimRequestStateThirdItem = fragmentClaimRequestStateThirdItem;
    this.textView = textView;
  }

  /**
   * Satisfies ViewBinding with the narrower ScrollView type, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentClaimRequestStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimRequestStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it; attachToRoot stays false
    // and attaching is done by hand below, so bind always receives this layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_claim_request_state, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ScrollView holding the required IDs; lookups run in a fixed
   * order and stop at the first gap, so at most one missing ID is reported per call.
   */
  @NonNull
  public static FragmentClaimRequestStateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so its ID can be reported.
    int id;
    // id is written before every break, so after the block it names the lookup that failed; the
    // code after the block is reached only through a break, because success returns from inside.
    missingId: {
      id = R.id.fragment_claim_request_state_content;
      LinearLayout fragmentClaimRequestStateContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestStateContent == null) {
        break missingId;
      }

      // Because the order is fixed, a layout lacking both this view and the third item reports
      // only fragment_claim_request_state_error_text, the earlier of the two.
      id = R.id.fragment_claim_request_state_error_text;
      TextView fragmentClaimRequestStateErrorText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestStateErrorText == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_state_first_item;
      CClaimRequestStatusItem fragmentClaimRequestStateFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestStateFirstItem == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_state_fourth_item;
      CClaimRequestStatusItem fragmentClaimRequestStateFourthItem = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestStateFourthItem == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_state_progress_bar;
      ProgressBar fragmentClaimRequestStateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestStateProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_state_request_number_label;
      TextView fragmentClaimRequestStateRequestNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestStateRequestNumberLabel == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_state_second_item;
      CClaimRequestStatusItem fragmentClaimRequestStateSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestStateSecondItem == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_state_state;
      TextView fragmentClaimRequestStateState = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestStateState == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_state_state_circle;
      CardView fragmentClaimRequestStateStateCircle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestStateStateCircle == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_state_text_name;
      TextView fragmentClaimRequestStateTextName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestStateTextName == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_state_text_name_label;
      TextView fragmentClaimRequestStateTextNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestStateTextNameLabel == null) {
        break missingId;
      }

      id = R.id.fragment_claim_request_state_third_item;
      CClaimRequestStatusItem fragmentClaimRequestStateThirdItem = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClaimRequestStateThirdItem == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when every earlier view exists.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ScrollView fails here with a
      // ClassCastException after all children were found.
      return new FragmentClaimRequestStateBinding((ScrollView) rootView,
          fragmentClaimRequestStateContent, fragmentClaimRequestStateErrorText,
          fragmentClaimRequestStateFirstItem, fragmentClaimRequestStateFourthItem,
          fragmentClaimRequestStateProgressBar, fragmentClaimRequestStateRequestNumberLabel,
          fragmentClaimRequestStateSecondItem, fragmentClaimRequestStateState,
          fragmentClaimRequestStateStateCircle, fragmentClaimRequestStateTextName,
          fragmentClaimRequestStateTextNameLabel, fragmentClaimRequestStateThirdItem, textView);
    }
    // Turns the failed numeric ID back into its full resource name, in the form package:id/entry,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field, so a mismatch between layout and
    // binding shows at bind time rather than at first use of the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
