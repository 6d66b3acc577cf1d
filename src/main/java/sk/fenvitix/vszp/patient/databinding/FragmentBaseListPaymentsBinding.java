/*
 * Turns the fragment_base_list_payments layout into one object with direct, non-null references to
 * its root RelativeLayout and to each child view the screen uses. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up every child by id in a fixed order and calls the
 * private constructor only after all of them are found. A caller therefore gets either a fully
 * populated binding or a NullPointerException naming the first id that was absent. Nothing else is
 * held besides these final references.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

/**
 * The constructor is private, so instances come only from bind, and through it from inflate;
 * getRoot satisfies ViewBinding by returning the root RelativeLayout.
 */
public final class FragmentBaseListPaymentsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to this class, so the layout's
   * top element must be a RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addBankConnectionButton;

  @NonNull
  public final TextView addBankConnectionInfo;

  /**
   * Resolved from R.id.fragment_base_list, an id the wallet bindings also look up; each binding
   * finds it only inside its own inflated tree, so these are separate view instances.
   */
  @NonNull
  public final RecyclerView fragmentBaseList;

  @NonNull
  public final TextView fragmentBaseListPaymentsButton;

  @NonNull
  public final LinearLayout fragmentBaseListPaymentsHeaderLayout;

  @NonNull
  public final LinearLayout fragmentBaseListPaymentsHeaderLayoutSum;

  @NonNull
  public final LinearLayout fragmentBaseListPaymentsHeaderMain;

  @NonNull
  public final TextView fragmentBaseListPaymentsHeaderTextDate;

  @NonNull
  public final TextView fragmentBaseListPaymentsHeaderTextSum;

  @NonNull
  public final TextView fragmentBaseListPaymentsHeaderTextTitle;

  @NonNull
  public final TextView fragmentBaseListPaymentsInfo;

  @NonNull
  public final ProgressBar fragmentBaseListPaymentsProgress;

  @NonNull
  public final ConstraintLayout fragmentBaseListPaymentsRelativeInfo;

  @NonNull
  public final WebView fragmentBasePaymentsLinkWebview;

  /**
   * Only stores views that bind has already checked; it validates nothing itself, which is why it
   * stays private.
   */
  private FragmentBaseListPaymentsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addBankConnectionButton, @NonNull TextView addBankConnectionInfo,
      @NonNull RecyclerView fragmentBaseList, @NonNull TextView fragmentBaseListPaymentsButton,
      @NonNull LinearLayout fragmentBaseListPaymentsHeaderLayout,
      @NonNull LinearLayout fragmentBaseListPaymentsHeaderLayoutSum,
      @NonNull LinearLayout fragmentBaseListPaymentsHeaderMain,
      @NonNull TextView fragmentBaseListPaymentsHeaderTextDate,
      @NonNull TextView fragmentBaseListPaymentsHeaderTextSum,
      @NonNull TextView fragmentBaseListPaymentsHeaderTextTitle,
      @NonNull TextView fragmentBaseListPaymentsInfo,
      @NonNull ProgressBar fragmentBaseListPaymentsProgress,
      @NonNull ConstraintLayout fragmentBaseListPaymentsRelativeInfo,
      @NonNull WebView fragmentBasePaymentsLinkWebview) {
    this.rootView = rootView;
    this.addBankConnectionButton = addBankConnectionButton;
    this.addBankConnectionInfo = addBankConnectionInfo;
    this.fragmentBaseList = fragmentBaseList;
    this.fragmentBaseListPaymentsButton = fragmentBaseListPaymentsButton;
    this.fragmentBaseListPaymentsHeaderLayout = fragmentBaseListPaymentsHeaderLayout;
    this.fragmentBaseListPaymentsHeaderLayoutSum = fragmentBaseListPaymentsHeaderLayoutSum;
    this.fragmentBaseListPaymentsHeaderMain = fragmentBaseListPaymentsHeaderMain;
    this.fragmentBaseListPaymentsHeaderTextDate = fragmentBaseListPaymentsHeaderTextDate;
    this.fragmentBaseListPaymentsHeaderTextSum = fragmentBaseListPaymentsHeaderTextSum;
    this.fragmentBaseListPaymentsHeaderTextTitle = fragmentBaseListPaymentsHeaderTextTitle;
    this.fragmentBaseListPaymentsInfo = fragmentBaseListPaymentsInfo;
    this.fragmentBaseListPaymentsProgress = fragmentBaseListPaymentsProgress;
    this.fragmentBaseListPaymentsRelativeInfo = fragmentBaseListPaymentsRelativeInfo;
    this.fragmentBasePaymentsLinkWebview = fragmentBasePaymentsLinkWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: the parent is then used only to build the
    // root's layout params, and attaching happens through addView below, so bind receives the
    // inflated root and not the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_base_list_payments, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListPaymentsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after an early exit from the labeled block it still holds
    // the id of the view that was not found.
    int id;
    // Any break skips the constructor call and falls to the error path after the block; only the
    // return inside ends the method normally.
    missingId: {
      id = R.id.add_bank_connection_button;
      // findChildViewById yields null when no view under rootView has this id; its generic result
      // is cast unchecked, so a view of a non-Button class under this id fails with
      // ClassCastException instead of returning null.
      Button addBankConnectionButton = ViewBindings.findChildViewById(rootView, id);
      if (addBankConnectionButton == null) {
        break missingId;
      }

      id = R.id.add_bank_connection_info;
      TextView addBankConnectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (addBankConnectionInfo == null) {
        break missingId;
      }

      id = R.id.fragment_base_list;
      RecyclerView fragmentBaseList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseList == null) {
        break missingId;
      }

      id = R.id.fragment_base_list_payments_button;
      TextView fragmentBaseListPaymentsButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseListPaymentsButton == null) {
        break missingId;
      }

      id = R.id.fragment_base_list_payments_header_layout;
      LinearLayout fragmentBaseListPaymentsHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseListPaymentsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.fragment_base_list_payments_header_layout_sum;
      LinearLayout fragmentBaseListPaymentsHeaderLayoutSum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseListPaymentsHeaderLayoutSum == null) {
        break missingId;
      }

      id = R.id.fragment_base_list_payments_header_main;
      LinearLayout fragmentBaseListPaymentsHeaderMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseListPaymentsHeaderMain == null) {
        break missingId;
      }

      id = R.id.fragment_base_list_payments_header_text_date;
      TextView fragmentBaseListPaymentsHeaderTextDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseListPaymentsHeaderTextDate == null) {
        break missingId;
      }

      id = R.id.fragment_base_list_payments_header_text_sum;
      TextView fragmentBaseListPaymentsHeaderTextSum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseListPaymentsHeaderTextSum == null) {
        break missingId;
      }

      id = R.id.fragment_base_list_payments_header_text_title;
      TextView fragmentBaseListPaymentsHeaderTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseListPaymentsHeaderTextTitle == null) {
        break missingId;
      }

      id = R.id.fragment_base_list_payments_info;
      TextView fragmentBaseListPaymentsInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseListPaymentsInfo == null) {
        break missingId;
      }

      id = R.id.fragment_base_list_payments_progress;
      ProgressBar fragmentBaseListPaymentsProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseListPaymentsProgress == null) {
        break missingId;
      }

      id = R.id.fragment_base_list_payments_relative_info;
      ConstraintLayout fragmentBaseListPaymentsRelativeInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseListPaymentsRelativeInfo == null) {
        break missingId;
      }

      id = R.id.fragment_base_payments_link_webview;
      WebView fragmentBasePaymentsLinkWebview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasePaymentsLinkWebview == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentBaseListPaymentsBinding((RelativeLayout) rootView, addBankConnectionButton,
          addBankConnectionInfo, fragmentBaseList, fragmentBaseListPaymentsButton,
          fragmentBaseListPaymentsHeaderLayout, fragmentBaseListPaymentsHeaderLayoutSum,
          fragmentBaseListPaymentsHeaderMain, fragmentBaseListPaymentsHeaderTextDate,
          fragmentBaseListPaymentsHeaderTextSum, fragmentBaseListPaymentsHeaderTextTitle,
          fragmentBaseListPaymentsInfo, fragmentBaseListPaymentsProgress,
          fragmentBaseListPaymentsRelativeInfo, fragmentBasePaymentsLinkWebview);
    }
    // Converts the int id into its full resource name in package:type/entry form, e.g. ending in
    // id/add_bank_connection_info when that second lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
