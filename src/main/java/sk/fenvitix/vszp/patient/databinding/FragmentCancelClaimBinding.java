/*
 * Binds the cancel claim layout, whose root is a ScrollView, to typed fields for its button, info
 * text, progress bar and text field. inflate builds the layout and passes its root to bind. bind
 * looks up the four children by id in turn and throws at the first one that is missing. The root
 * plays two parts: getRoot returns it, and it also fills fragmentClaimReportRootview, so both
 * refer to the same object.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentCancelClaimBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button fragmentCancelClaimButtonSend;

  @NonNull
  public final TextView fragmentCancelClaimInfo;

  @NonNull
  public final ProgressBar fragmentCancelClaimProgressBar;

  @NonNull
  public final EditText fragmentCancelClaimText;

  @NonNull
  public final ScrollView fragmentClaimReportRootview;

  /**
   * Private, so that only bind creates instances, and only after its null checks.
   */
  private FragmentCancelClaimBinding(@NonNull ScrollView rootView,
      @NonNull Button fragmentCancelClaimButtonSend, @NonNull TextView fragmentCancelClaimInfo,
      @NonNull ProgressBar fragmentCancelClaimProgressBar, @NonNull EditText fragmentCancelClaimText,
      @NonNull ScrollView fragmentClaimReportRootview) {
    this.rootView = rootView;
    this.fragmentCancelClaimButtonSend = fragmentCancelClaimButtonSend;
    this.fragmentCancelClaimInfo = fragmentCancelClaimInfo;
    this.fragmentCancelClaimProgressBar = fragmentCancelClaimProgressBar;
    this.fragmentCancelClaimText = fragmentCancelClaimText;
    this.fragmentClaimReportRootview = fragmentClaimReportRootview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cancel_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelClaimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The four lookups run in order; if both the button and the text field are missing, the
      // button's id is the one reported.
      id = R.id.fragment_cancel_claim_button_send;
      Button fragmentCancelClaimButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelClaimButtonSend == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_claim_info;
      TextView fragmentCancelClaimInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelClaimInfo == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_claim_progress_bar;
      ProgressBar fragmentCancelClaimProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelClaimProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_claim_text;
      EditText fragmentCancelClaimText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelClaimText == null) {
        break missingId;
      }

      // No lookup is done for this id: the root itself serves as this view, and the cast fails
      // with ClassCastException if the root is not a ScrollView.
      ScrollView fragmentClaimReportRootview = (ScrollView) rootView;

      return new FragmentCancelClaimBinding((ScrollView) rootView, fragmentCancelClaimButtonSend,
          fragmentCancelClaimInfo, fragmentCancelClaimProgressBar, fragmentCancelClaimText,
          fragmentClaimReportRootview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child ends binding in a NullPointerException naming its resource, never in a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
