/*
 * Binds the fragment_add_entrusted_person layout, whose root is a FrameLayout, to nine descendant
 * views. These are two attachment text views each paired with a button, a send button, a progress
 * bar, a FrameLayout overlay, and two texts for a second step. inflate creates the tree without
 * attaching it, adds it to the parent only when asked, and passes the root to bind. bind resolves
 * all nine ids in field order before constructing the holder, so a returned binding never has a
 * null field. Fields are final, so a newly inflated tree needs its own bind call.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentAddEntrustedPersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Paired with fragmentAddEntrustedPersonAttachmentIdButton. Both are looked up separately, and
   * each must exist for bind to succeed.
   */
  @NonNull
  public final TextView fragmentAddEntrustedPersonAttachmentId;

  @NonNull
  public final Button fragmentAddEntrustedPersonAttachmentIdButton;

  /**
   * Paired with fragmentAddEntrustedPersonAttachmentJdButton, with the same requirement that both
   * exist.
   */
  @NonNull
  public final TextView fragmentAddEntrustedPersonAttachmentJd;

  @NonNull
  public final Button fragmentAddEntrustedPersonAttachmentJdButton;

  @NonNull
  public final Button fragmentAddEntrustedPersonButtonSend;

  @NonNull
  public final ProgressBar fragmentAddEntrustedPersonProgressBar;

  /**
   * Found by searching below the root, so it is a separate FrameLayout from the root returned by
   * getRoot.
   */
  @NonNull
  public final FrameLayout fragmentAddEntrustedPersonProgressBarOverlay;

  @NonNull
  public final TextView fragmentAddEntrustedPersonStepTwoFirstText;

  @NonNull
  public final TextView fragmentAddEntrustedPersonStepTwoSecondText;

  /**
   * Private, so the only way to build an instance is bind, after all nine lookups have returned
   * non-null views.
   */
  private FragmentAddEntrustedPersonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fragmentAddEntrustedPersonAttachmentId,
      @NonNull Button fragmentAddEntrustedPersonAttachmentIdButton,
      @NonNull TextView fragmentAddEntrustedPersonAttachmentJd,
      @NonNull Button fragmentAddEntrustedPersonAttachmentJdButton,
      @NonNull Button fragmentAddEntrustedPersonButtonSend,
      @NonNull ProgressBar fragmentAddEntrustedPersonProgressBar,
      @NonNull FrameLayout fragmentAddEntrustedPersonProgressBarOverlay,
      @NonNull TextView fragmentAddEntrustedPersonStepTwoFirstText,
      @NonNull TextView fragmentAddEntrustedPersonStepTwoSecondText) {
    this.rootView = rootView;
    this.fragmentAddEntrustedPersonAttachmentId = fragmentAddEntrustedPersonAttachmentId;
    this.fragmentAddEntrustedPersonAttachmentIdButton = fragmentAddEntrustedPersonAttachmentIdButton;
    this.fragmentAddEntrustedPersonAttachmentJd = fragmentAddEntrustedPersonAttachmentJd;
    this.fragmentAddEntrustedPersonAttachmentJdButton = fragmentAddEntrustedPersonAttachmentJdButton;
    this.fragmentAddEntrustedPersonButtonSend = fragmentAddEntrustedPersonButtonSend;
    this.fragmentAddEntrustedPersonProgressBar = fragmentAddEntrustedPersonProgressBar;
    this.fragmentAddEntrustedPersonProgressBarOverlay = fragmentAddEntrustedPersonProgressBarOverlay;
    this.fragmentAddEntrustedPersonStepTwoFirstText = fragmentAddEntrustedPersonStepTwoFirstText;
    this.fragmentAddEntrustedPersonStepTwoSecondText = fragmentAddEntrustedPersonStepTwoSecondText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEntrustedPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attachToParent false, so the root is
    // neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEntrustedPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. If attachToParent is true while
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_entrusted_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEntrustedPersonBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view. For
    // example, with both attachment buttons present but button_send missing, id is
    // fragment_add_entrusted_person_button_send, and the two step texts are never searched.
    missingId: {
      id = R.id.fragment_add_entrusted_person_attachment_id;
      // The found view is cast to the declared type at assignment. A view of another class under
      // an id throws ClassCastException instead of the missing-id NullPointerException.
      TextView fragmentAddEntrustedPersonAttachmentId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddEntrustedPersonAttachmentId == null) {
        break missingId;
      }

      id = R.id.fragment_add_entrusted_person_attachment_id_button;
      Button fragmentAddEntrustedPersonAttachmentIdButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddEntrustedPersonAttachmentIdButton == null) {
        break missingId;
      }

      id = R.id.fragment_add_entrusted_person_attachment_jd;
      TextView fragmentAddEntrustedPersonAttachmentJd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddEntrustedPersonAttachmentJd == null) {
        break missingId;
      }

      id = R.id.fragment_add_entrusted_person_attachment_jd_button;
      Button fragmentAddEntrustedPersonAttachmentJdButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddEntrustedPersonAttachmentJdButton == null) {
        break missingId;
      }

      id = R.id.fragment_add_entrusted_person_button_send;
      Button fragmentAddEntrustedPersonButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddEntrustedPersonButtonSend == null) {
        break missingId;
      }

      id = R.id.fragment_add_entrusted_person_progress_bar;
      ProgressBar fragmentAddEntrustedPersonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddEntrustedPersonProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_add_entrusted_person_progress_bar_overlay;
      // The overlay must be a FrameLayout under this id. A view of any other class here throws
      // ClassCastException at this assignment.
      FrameLayout fragmentAddEntrustedPersonProgressBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddEntrustedPersonProgressBarOverlay == null) {
        break missingId;
      }

      id = R.id.fragment_add_entrusted_person_step_two_first_text;
      TextView fragmentAddEntrustedPersonStepTwoFirstText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddEntrustedPersonStepTwoFirstText == null) {
        break missingId;
      }

      id = R.id.fragment_add_entrusted_person_step_two_second_text;
      TextView fragmentAddEntrustedPersonStepTwoSecondText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAddEntrustedPersonStepTwoSecondText == null) {
        break missingId;
      }

      // The root's type is checked only by this cast. A root other than FrameLayout throws
      // ClassCastException after all nine children were found.
      return new FragmentAddEntrustedPersonBinding((FrameLayout) rootView,
          fragmentAddEntrustedPersonAttachmentId, fragmentAddEntrustedPersonAttachmentIdButton,
          fragmentAddEntrustedPersonAttachmentJd, fragmentAddEntrustedPersonAttachmentJdButton,
          fragmentAddEntrustedPersonButtonSend, fragmentAddEntrustedPersonProgressBar,
          fragmentAddEntrustedPersonProgressBarOverlay, fragmentAddEntrustedPersonStepTwoFirstText,
          fragmentAddEntrustedPersonStepTwoSecondText);
    }
    // Reached only through a break. The message holds the full resource name, for example ending
    // in id/fragment_add_entrusted_person_step_two_second_text when only that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
