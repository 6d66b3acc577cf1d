/*
 * Gives typed, non-null access to the views of the fragmet_account_deactivation_termination
 * layout, whose root is a RelativeLayout holding a button, a check box with its text, an
 * explanation text, an icon, a title and a progress bar. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks every view up by id and passes them all to the
 * private constructor, so bind is the only place an instance is created. After construction the
 * binding never changes; its fields keep the views found at bind time.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmetAccountDeactivationTerminationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fragmentAccountDeactivationTerminationButton;

  @NonNull
  public final CheckBox fragmentAccountDeactivationTerminationCheckBox;

  @NonNull
  public final TextView fragmentAccountDeactivationTerminationCheckBoxText;

  @NonNull
  public final TextView fragmentAccountDeactivationTerminationExplenation;

  @NonNull
  public final ImageView fragmentAccountDeactivationTerminationIcon;

  @NonNull
  public final TextView fragmentAccountDeactivationTerminationTitle;

  @NonNull
  public final ProgressBar fragmentTerminateAccountProgress;

  private FragmetAccountDeactivationTerminationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fragmentAccountDeactivationTerminationButton,
      @NonNull CheckBox fragmentAccountDeactivationTerminationCheckBox,
      @NonNull TextView fragmentAccountDeactivationTerminationCheckBoxText,
      @NonNull TextView fragmentAccountDeactivationTerminationExplenation,
      @NonNull ImageView fragmentAccountDeactivationTerminationIcon,
      @NonNull TextView fragmentAccountDeactivationTerminationTitle,
      @NonNull ProgressBar fragmentTerminateAccountProgress) {
    this.rootView = rootView;
    this.fragmentAccountDeactivationTerminationButton = fragmentAccountDeactivationTerminationButton;
    this.fragmentAccountDeactivationTerminationCheckBox = fragmentAccountDeactivationTerminationCheckBox;
    this.fragmentAccountDeactivationTerminationCheckBoxText = fragmentAccountDeactivationTerminationCheckBoxText;
    this.fragmentAccountDeactivationTerminationExplenation = fragmentAccountDeactivationTerminationExplenation;
    this.fragmentAccountDeactivationTerminationIcon = fragmentAccountDeactivationTerminationIcon;
    this.fragmentAccountDeactivationTerminationTitle = fragmentAccountDeactivationTerminationTitle;
    this.fragmentTerminateAccountProgress = fragmentTerminateAccountProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmetAccountDeactivationTerminationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmetAccountDeactivationTerminationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from that container, while
    // attachToRoot false keeps the inflater from adding the view; attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.fragmet_account_deactivation_termination, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; the one-argument overload avoids
      // this by pairing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmetAccountDeactivationTerminationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block past the return, with id still holding the
    // id that failed. The lookups run in a fixed order, so only the first missing view is
    // reported: if just the title is absent, five lookups succeed, id ends as
    // R.id.fragment_account_deactivation_termination_title and the message names that entry.
    missingId: {
      id = R.id.fragment_account_deactivation_termination_button;
      // findChildViewById returns null when no view with this id is found under rootView;
      // assigning its generic result to Button adds a cast, so a view of another type under this
      // id throws ClassCastException.
      Button fragmentAccountDeactivationTerminationButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountDeactivationTerminationButton == null) {
        break missingId;
      }

      id = R.id.fragment_account_deactivation_termination_check_box;
      CheckBox fragmentAccountDeactivationTerminationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountDeactivationTerminationCheckBox == null) {
        break missingId;
      }

      id = R.id.fragment_account_deactivation_termination_check_box_text;
      TextView fragmentAccountDeactivationTerminationCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountDeactivationTerminationCheckBoxText == null) {
        break missingId;
      }

      id = R.id.fragment_account_deactivation_termination_explenation;
      TextView fragmentAccountDeactivationTerminationExplenation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountDeactivationTerminationExplenation == null) {
        break missingId;
      }

      id = R.id.fragment_account_deactivation_termination_icon;
      ImageView fragmentAccountDeactivationTerminationIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountDeactivationTerminationIcon == null) {
        break missingId;
      }

      id = R.id.fragment_account_deactivation_termination_title;
      TextView fragmentAccountDeactivationTerminationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAccountDeactivationTerminationTitle == null) {
        break missingId;
      }

      id = R.id.fragment_terminate_account_progress;
      ProgressBar fragmentTerminateAccountProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTerminateAccountProgress == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires rootView itself to be a
      // RelativeLayout.
      return new FragmetAccountDeactivationTerminationBinding((RelativeLayout) rootView,
          fragmentAccountDeactivationTerminationButton, fragmentAccountDeactivationTerminationCheckBox,
          fragmentAccountDeactivationTerminationCheckBoxText,
          fragmentAccountDeactivationTerminationExplenation,
          fragmentAccountDeactivationTerminationIcon, fragmentAccountDeactivationTerminationTitle,
          fragmentTerminateAccountProgress);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means no binding ever holds a null view, which the
    // @NonNull fields rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
