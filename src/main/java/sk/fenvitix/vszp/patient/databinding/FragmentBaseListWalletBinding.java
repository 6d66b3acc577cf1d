/*
 * Maps the fragment_base_list_wallet layout onto typed, final references to its root LinearLayout
 * and every child view the wallet screen reads or changes. Control enters through either inflate
 * overload, which inflates the layout and may attach it to a parent, and always ends in bind. bind
 * resolves the ids one after another and builds the object only when all of them exist. Otherwise
 * it throws a NullPointerException that names the first absent id. As a result, every public field
 * of a returned binding is non-null, and callers need no null checks.
 */
package sk.fenvitix.vszp.patient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sk.fenvitix.vszp.patient.R;

/**
 * Created only via bind, because the constructor is private; getRoot returns the LinearLayout that
 * ViewBinding requires as the root.
 */
public final class FragmentBaseListWalletBinding implements ViewBinding {
  /**
   * Must match the layout's top element, since bind casts its argument to LinearLayout before
   * calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the lookup accepts any TextView subclass, Button included, found
   * under err_button_insure_me.
   */
  @NonNull
  public final TextView errButtonInsureMe;

  @NonNull
  public final RecyclerView fragmentBaseList;

  @NonNull
  public final LinearLayout fragmentSelectWrapper;

  @NonNull
  public final ProgressBar fragmentWalletContentLoader;

  @NonNull
  public final LinearLayout fragmentWalletContentWrapper;

  @NonNull
  public final LinearLayout fragmentWalletContentWrapper2;

  @NonNull
  public final TextView fragmentWalletEmptyList;

  @NonNull
  public final LinearLayout fragmentWalletErr;

  @NonNull
  public final TextView fragmentWalletErrText;

  @NonNull
  public final TextView fragmentWalletListHeaderInfo;

  @NonNull
  public final LinearLayout fragmentWalletListHeaderLayout;

  @NonNull
  public final LinearLayout fragmentWalletListHeaderLayoutSum;

  @NonNull
  public final TextView fragmentWalletListHeaderTextMessage;

  @NonNull
  public final TextView fragmentWalletListHeaderTextSum;

  @NonNull
  public final TextView fragmentWalletListHeaderTextTitle;

  /**
   * Unlike errButtonInsureMe, this field needs a Button or a subclass; a plain TextView under
   * fragment_wallet_list_refund_button would make the unchecked cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Button fragmentWalletListRefundButton;

  @NonNull
  public final LinearLayout fragmentWalletNeedUpdateLinear;

  @NonNull
  public final TextView fragmentWalletNeedUpdateText;

  @NonNull
  public final LinearLayout fragmentWalletWrapper;

  /**
   * Assigns the views in the order bind passes them, with no checks of its own; bind is what
   * guarantees each argument is non-null.
   */
  private FragmentBaseListWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errButtonInsureMe, @NonNull RecyclerView fragmentBaseList,
      @NonNull LinearLayout fragmentSelectWrapper,
      @NonNull ProgressBar fragmentWalletContentLoader,
      @NonNull LinearLayout fragmentWalletContentWrapper,
      @NonNull LinearLayout fragmentWalletContentWrapper2, @NonNull TextView fragmentWalletEmptyList,
      @NonNull LinearLayout fragmentWalletErr, @NonNull TextView fragmentWalletErrText,
      @NonNull TextView fragmentWalletListHeaderInfo,
      @NonNull LinearLayout fragmentWalletListHeaderLayout,
      @NonNull LinearLayout fragmentWalletListHeaderLayoutSum,
      @NonNull TextView fragmentWalletListHeaderTextMessage,
      @NonNull TextView fragmentWalletListHeaderTextSum,
      @NonNull TextView fragmentWalletListHeaderTextTitle,
      @NonNull Button fragmentWalletListRefundButton,
      @NonNull LinearLayout fragmentWalletNeedUpdateLinear,
      @NonNull TextView fragmentWalletNeedUpdateText, @NonNull LinearLayout fragmentWalletWrapper) {
    this.rootView = rootView;
    this.errButtonInsureMe = errButtonInsureMe;
    this.fragmentBaseList = fragmentBaseList;
    this.fragmentSelectWrapper = fragmentSelectWrapper;
    this.fragmentWalletContentLoader = fragmentWalletContentLoader;
    this.fragmentWalletContentWrapper = fragmentWalletContentWrapper;
    this.fragmentWalletContentWrapper2 = fragmentWalletContentWrapper2;
    this.fragmentWalletEmptyList = fragmentWalletEmptyList;
    this.fragmentWalletErr = fragmentWalletErr;
    this.fragmentWalletErrText = fragmentWalletErrText;
    this.fragmentWalletListHeaderInfo = fragmentWalletListHeaderInfo;
    this.fragmentWalletListHeaderLayout = fragmentWalletListHeaderLayout;
    this.fragmentWalletListHeaderLayoutSum = fragmentWalletListHeaderLayoutSum;
    this.fragmentWalletListHeaderTextMessage = fragmentWalletListHeaderTextMessage;
    this.fragmentWalletListHeaderTextSum = fragmentWalletListHeaderTextSum;
    this.fragmentWalletListHeaderTextTitle = fragmentWalletListHeaderTextTitle;
    this.fragmentWalletListRefundButton = fragmentWalletListRefundButton;
    this.fragmentWalletNeedUpdateLinear = fragmentWalletNeedUpdateLinear;
    this.fragmentWalletNeedUpdateText = fragmentWalletNeedUpdateText;
    this.fragmentWalletWrapper = fragmentWalletWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the returned view is the layout root and not the parent; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_base_list_wallet, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListWalletBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved; the error path after the block reads it to name the
    // missing view.
    int id;
    // Breaking out of this block is the only way to reach the exception, and falling off its end
    // is impossible because the block ends in a return.
    missingId: {
      id = R.id.err_button_insure_me;
      TextView errButtonInsureMe = ViewBindings.findChildViewById(rootView, id);
      if (errButtonInsureMe == null) {
        break missingId;
      }

      id = R.id.fragment_base_list;
      RecyclerView fragmentBaseList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseList == null) {
        break missingId;
      }

      id = R.id.fragment_select_wrapper;
      LinearLayout fragmentSelectWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_content_loader;
      ProgressBar fragmentWalletContentLoader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletContentLoader == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_content_wrapper;
      LinearLayout fragmentWalletContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletContentWrapper == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_content_wrapper2;
      LinearLayout fragmentWalletContentWrapper2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletContentWrapper2 == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_empty_list;
      TextView fragmentWalletEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletEmptyList == null) {
        break missingId;
      }

      // Worked case: if the layout has fragment_wallet_err but lacks fragment_wallet_err_text, the
      // first eight lookups succeed, the ninth breaks with id still set to
      // R.id.fragment_wallet_err_text, and the exception message ends with
      // id/fragment_wallet_err_text.
      id = R.id.fragment_wallet_err;
      LinearLayout fragmentWalletErr = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletErr == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_err_text;
      TextView fragmentWalletErrText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletErrText == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_header_info;
      TextView fragmentWalletListHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListHeaderInfo == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_header_layout;
      LinearLayout fragmentWalletListHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListHeaderLayout == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_header_layout_sum;
      LinearLayout fragmentWalletListHeaderLayoutSum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListHeaderLayoutSum == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_header_text_message;
      TextView fragmentWalletListHeaderTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListHeaderTextMessage == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_header_text_sum;
      TextView fragmentWalletListHeaderTextSum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListHeaderTextSum == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_header_text_title;
      TextView fragmentWalletListHeaderTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListHeaderTextTitle == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_list_refund_button;
      Button fragmentWalletListRefundButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletListRefundButton == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_need_update_linear;
      LinearLayout fragmentWalletNeedUpdateLinear = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletNeedUpdateLinear == null) {
        break missingId;
      }

      id = R.id.fragment_wallet_need_update_text;
      TextView fragmentWalletNeedUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletNeedUpdateText == null) {
        break missingId;
      }

      // Last check; adding a field means adding a lookup here, a constructor parameter and an
      // argument in the return below, all in the same order.
      id = R.id.fragment_wallet_wrapper;
      LinearLayout fragmentWalletWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWalletWrapper == null) {
        break missingId;
      }

      // Reached only when none of the lookups above returned null.
      return new FragmentBaseListWalletBinding((LinearLayout) rootView, errButtonInsureMe,
          fragmentBaseList, fragmentSelectWrapper, fragmentWalletContentLoader,
          fragmentWalletContentWrapper, fragmentWalletContentWrapper2, fragmentWalletEmptyList,
          fragmentWalletErr, fragmentWalletErrText, fragmentWalletListHeaderInfo,
          fragmentWalletListHeaderLayout, fragmentWalletListHeaderLayoutSum,
          fragmentWalletListHeaderTextMessage, fragmentWalletListHeaderTextSum,
          fragmentWalletListHeaderTextTitle, fragmentWalletListRefundButton,
          fragmentWalletNeedUpdateLinear, fragmentWalletNeedUpdateText, fragmentWalletWrapper);
    }
    // getResourceName maps the numeric id back to its package:type/entry name; an id the resources
    // do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that catch a different exception
    // type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
