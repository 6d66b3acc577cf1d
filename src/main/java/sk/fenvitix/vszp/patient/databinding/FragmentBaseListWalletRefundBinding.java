/*
 * Binds the fragment_base_list_wallet_refund layout to a root RelativeLayout plus final, non-null
 * references to the child views it needs. inflate builds the view tree and hands it to bind. bind
 * resolves each id in turn and constructs the object only when every lookup succeeded. Otherwise
 * it stops at the first absent id and throws a NullPointerException naming it.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

/**
 * Only bind can build an instance; getRoot exposes the root RelativeLayout for ViewBinding.
 */
public final class FragmentBaseListWalletRefundBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's top element must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView fragmentBaseList;

  @NonNull
  public final TextView fragmentWalletListRefundHeaderInfo;

  @NonNull
  public final ImageView fragmentWalletListRefundHeaderInfoImage;

  @NonNull
  public final TextView fragmentWalletListRefundHeaderInfoTwo;

  /**
   * A second RelativeLayout found below the root by id, separate from rootView.
   */
  @NonNull
  public final RelativeLayout fragmentWalletListRefundHeaderLayout;

  @NonNull
  public final LinearLayout fragmentWalletListRefundHeaderLinearLayout;

  @NonNull
  public final ProgressBar fragmentWalletListRefundProgress;

  private FragmentBaseListWalletRefundBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView fragmentBaseList, @NonNull TextView fragmentWalletListRefundHeaderInfo,
      @NonNull ImageView fragmentWalletListRefundHeaderInfoImage,
      @NonNull TextView fragmentWalletListRefundHeaderInfoTwo,
      @NonNull RelativeLayout fragmentWalletListRefundHeaderLayout,
      @NonNull LinearLayout fragmentWalletListRefundHeaderLinearLayout,
      @NonNull ProgressBar fragmentWalletListRefundProgress) {
    this.rootView = rootView;
    this.fragmentBaseList = fragmentBaseList;
    this.fragmentWalletListRefundHeaderInfo = fragmentWalletListRefundHeaderInfo;
    this.fragmentWalletListRefundHeaderInfoImage = fragmentWalletListRefundHeaderInfoImage;
    this.fragmentWalletListRefundHeaderInfoTwo = fragmentWalletListRefundHeaderInfoTwo;
    this.fragmentWalletListRefundHeaderLayout = fragmentWalletListRefundHeaderLayout;
    this.fragmentWalletListRefundHeaderLinearLayout = fragmentWalletListRefundHeaderLinearLayout;
    this.fragmentWalletListRefundProgress = fragmentWalletListRefundProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListWalletRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListWalletRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind gets the layout root; attaching, when
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_list_wallet_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListWalletRefundBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.fragment_base_list;
      RecyclerView fragmentBaseList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseList == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_refund_header_info;
      TextView fragmentWalletListRefundHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundHeaderInfo == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_refund_header_info_image;
      ImageView fragmentWalletListRefundHeaderInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundHeaderInfoImage == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_refund_header_info_two;
      TextView fragmentWalletListRefundHeaderInfoTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundHeaderInfoTwo == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_refund_header_layout;
      RelativeLayout fragmentWalletListRefundHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundHeaderLayout == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_refund_header_linear_layout;
      LinearLayout fragmentWalletListRefundHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundHeaderLinearLayout == null) {
        break missingId;
      }

      // Final lookup: if only this view is absent, the six earlier lookups pass and the message
      // names fragment_wallet_list_refund_progress.
      id = R.id.fragment_wallet_list_refund_progress;
      ProgressBar fragmentWalletListRefundProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundProgress == null) {
        break missingId;
      }

      // Runs only after all seven lookups found their views.
      return new FragmentBaseListWalletRefundBinding((RelativeLayout) rootView, fragmentBaseList,
          fragmentWalletListRefundHeaderInfo, fragmentWalletListRefundHeaderInfoImage,
          fragmentWalletListRefundHeaderInfoTwo, fragmentWalletListRefundHeaderLayout,
          fragmentWalletListRefundHeaderLinearLayout, fragmentWalletListRefundProgress);
    }
    // Turns the int id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
