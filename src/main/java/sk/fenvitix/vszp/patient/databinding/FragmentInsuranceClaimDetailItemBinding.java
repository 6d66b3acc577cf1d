/*
 * Binds the fragment_insurance_claim_detail_item layout, whose root is a ScrollView, to six text
 * views and a separator view. inflate builds the tree and passes its root to bind. bind looks up
 * the seven children in a fixed order, moving through the requests, response and text statement
 * pairs, each a label followed by its text, and then the separator. It either returns an instance
 * holding them all or throws with the resource name of the first ID it could not find. Every field
 * is set once in the private constructor.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

public final class FragmentInsuranceClaimDetailItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the seven bound views are all looked up beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView fragmentInsuranceClaimDetailItemRequestsLabel;

  @NonNull
  public final TextView fragmentInsuranceClaimDetailItemRequestsText;

  @NonNull
  public final TextView fragmentInsuranceClaimDetailItemResponseLabel;

  @NonNull
  public final TextView fragmentInsuranceClaimDetailItemResponseText;

  @NonNull
  public final TextView fragmentInsuranceClaimDetailItemTextStatementLabel;

  @NonNull
  public final TextView fragmentInsuranceClaimDetailItemTextStatementText;

  /**
   * Typed as plain View, so any view class carrying the separator ID satisfies bind without a cast
   * error.
   */
  @NonNull
  public final View fragmentInsuranceClaimDetailItemViewSeparator;

  private FragmentInsuranceClaimDetailItemBinding(@NonNull ScrollView rootView,
      @NonNull TextView fragmentInsuranceClaimDetailItemRequestsLabel,
      @NonNull TextView fragmentInsuranceClaimDetailItemRequestsText,
      @NonNull TextView fragmentInsuranceClaimDetailItemResponseLabel,
      @NonNull TextView fragmentInsuranceClaimDetailItemResponseText,
      @NonNull TextView fragmentInsuranceClaimDetailItemTextStatementLabel,
      @NonNull TextView fragmentInsuranceClaimDetailItemTextStatementText,
      @NonNull View fragmentInsuranceClaimDetailItemViewSeparator) {
    this.rootView = rootView;
    this.fragmentInsuranceClaimDetailItemRequestsLabel = fragmentInsuranceClaimDetailItemRequestsLabel;
    this.fragmentInsuranceClaimDetailItemRequestsText = fragmentInsuranceClaimDetailItemRequestsText;
    this.fragmentInsuranceClaimDetailItemResponseLabel = fragmentInsuranceClaimDetailItemResponseLabel;
    this.fragmentInsuranceClaimDetailItemResponseText = fragmentInsuranceClaimDetailItemResponseText;
    this.fragmentInsuranceClaimDetailItemTextStatementLabel = fragmentInsuranceClaimDetailItemTextStatementLabel;
    this.fragmentInsuranceClaimDetailItemTextStatementText = fragmentInsuranceClaimDetailItemTextStatementText;
    this.fragmentInsuranceClaimDetailItemViewSeparator = fragmentInsuranceClaimDetailItemViewSeparator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceClaimDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the ScrollView root gets no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceClaimDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ScrollView root instead of parent, which bind
    // requires; the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_insurance_claim_detail_item, parent, false);
    if (attachToParent) {
      // Attaching by hand happens only on request and needs a non-null parent, since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceClaimDetailItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Order matters for error reporting: if both the requests label and the response text are
      // missing, id still names the requests label when the block is left.
      id = R.id.fragment_insurance_claim_detail_item_requests_label;
      TextView fragmentInsuranceClaimDetailItemRequestsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceClaimDetailItemRequestsLabel == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_claim_detail_item_requests_text;
      TextView fragmentInsuranceClaimDetailItemRequestsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceClaimDetailItemRequestsText == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_claim_detail_item_response_label;
      TextView fragmentInsuranceClaimDetailItemResponseLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceClaimDetailItemResponseLabel == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_claim_detail_item_response_text;
      TextView fragmentInsuranceClaimDetailItemResponseText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceClaimDetailItemResponseText == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_claim_detail_item_text_statement_label;
      TextView fragmentInsuranceClaimDetailItemTextStatementLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceClaimDetailItemTextStatementLabel == null) {
        break missingId;
      }

      id = R.id.fragment_insurance_claim_detail_item_text_statement_text;
      TextView fragmentInsuranceClaimDetailItemTextStatementText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceClaimDetailItemTextStatementText == null) {
        break missingId;
      }

      // Last lookup, so the separator is reported only when all six text views were found.
      id = R.id.fragment_insurance_claim_detail_item_view_separator;
      View fragmentInsuranceClaimDetailItemViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentInsuranceClaimDetailItemViewSeparator == null) {
        break missingId;
      }

      // The ScrollView cast comes after all lookups, so a missing child is reported before a root
      // of the wrong type raises ClassCastException.
      return new FragmentInsuranceClaimDetailItemBinding((ScrollView) rootView,
          fragmentInsuranceClaimDetailItemRequestsLabel, fragmentInsuranceClaimDetailItemRequestsText,
          fragmentInsuranceClaimDetailItemResponseLabel, fragmentInsuranceClaimDetailItemResponseText,
          fragmentInsuranceClaimDetailItemTextStatementLabel, fragmentInsuranceClaimDetailItemTextStatementText,
          fragmentInsuranceClaimDetailItemViewSeparator);
    }
    // id is never reassigned after a failed lookup, so it names exactly the view that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
