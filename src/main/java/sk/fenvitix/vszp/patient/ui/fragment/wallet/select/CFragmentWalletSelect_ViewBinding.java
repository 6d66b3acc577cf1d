/*
 * Binds the fragment's view fields to views in the inflated layout and attaches click handlers to
 * the maxi, insure and mini buttons, then undoes all of this in unbind. The constructor looks up
 * each view by id and casts it, failing if the view is absent or of another type. The three
 * clickable views are kept in fields so unbind can detach their listeners. unbind may run once; a
 * second call throws IllegalStateException.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.select;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentWalletSelect_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which later calls use as the already-cleared marker.
   */
  private CFragmentWalletSelect target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131362975;

  private View view2131362971;

  private View view2131362978;

  public CFragmentWalletSelect_ViewBinding(final CFragmentWalletSelect target, View source) {
    this.target = target;

    // Reused for each of the three clickable views: found once, cast into its field, saved, and
    // given a listener.
    View view;
    target.mLayoutMaxi = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_select_linear_maxi, "field 'mLayoutMaxi'", LinearLayout.class);
    target.mLayoutMini = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_select_linear_mini, "field 'mLayoutMini'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_wallet_select_maxi_button, "field 'mButtonMaxi' and method 'maxiClick'");
    target.mButtonMaxi = Utils.castView(view, R.id.fragment_wallet_select_maxi_button, "field 'mButtonMaxi'", TextView.class);
    view2131362975 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap calls
    // maxiClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.maxiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_wallet_select_insure, "field 'mButtonInsure' and method 'insure'");
    target.mButtonInsure = Utils.castView(view, R.id.fragment_wallet_select_insure, "field 'mButtonInsure'", TextView.class);
    view2131362971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.insure();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_wallet_select_mini_button, "field 'mButtonMini' and method 'miniClick'");
    target.mButtonMini = Utils.castView(view, R.id.fragment_wallet_select_mini_button, "field 'mButtonMini'", TextView.class);
    view2131362978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.miniClick();
      }
    });
    // Views without click handlers need only the typed lookup.
    target.mTextLink = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_select_link, "field 'mTextLink'", TextView.class);
    target.mProgressMini = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_select_progress, "field 'mProgressMini'", ProgressBar.class);
    target.mTextMaxi = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_select_maxi_text, "field 'mTextMaxi'", TextView.class);
    target.mErrorTextMini = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_select_mini_error_text, "field 'mErrorTextMini'", TextView.class);
  }

  @Override
  public void unbind() {
    CFragmentWalletSelect target = this.target;
    // Stops a second unbind, because the target and saved views are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views of a torn-down layout.
    target.mLayoutMaxi = null;
    target.mLayoutMini = null;
    target.mButtonMaxi = null;
    target.mButtonInsure = null;
    target.mButtonMini = null;
    target.mTextLink = null;
    target.mProgressMini = null;
    target.mTextMaxi = null;
    target.mErrorTextMini = null;

    // Removing the listeners stops these views from calling back into the fragment.
    view2131362975.setOnClickListener(null);
    view2131362975 = null;
    view2131362971.setOnClickListener(null);
    view2131362971 = null;
    view2131362978.setOnClickListener(null);
    view2131362978 = null;
  }
}
