/*
 * Connects CFragmentRefund's view fields to the inflated layout and sends taps on the header image
 * to onInfoClick. The constructor looks up each view and fails if one is missing or has the wrong
 * type. unbind clears those fields and the click listener so the fragment no longer holds the
 * views; calling it a second time throws.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceListFragment_ViewBinding;

public class CFragmentRefund_ViewBinding extends BaseResourceListFragment_ViewBinding {
  private CFragmentRefund target;

  private View view7f0a046e;

  @UiThread
  public CFragmentRefund_ViewBinding(final CFragmentRefund target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_base_list, "field 'recyclerView'", RecyclerView.class);
    target.textViewHeaderInfo = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_list_refund_header_info, "field 'textViewHeaderInfo'", TextView.class);
    target.textViewHeaderInfoTwo = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_list_refund_header_info_two, "field 'textViewHeaderInfoTwo'", TextView.class);
    view =
            Utils.findRequiredView(source, R.id.fragment_wallet_list_refund_header_info_image, "field 'imageViewHeaderInfo' and method 'onInfoClick'");
    target.imageViewHeaderInfo = Utils.castView(view, R.id.fragment_wallet_list_refund_header_info_image, "field 'imageViewHeaderInfo'", ImageView.class);
    view7f0a046e = view;
    // The debouncing listener drops taps that follow too closely on an earlier one, so a quick
    // double tap reaches onInfoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoClick();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_list_refund_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    final CFragmentRefund target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerView = null;
    target.textViewHeaderInfo = null;
    target.textViewHeaderInfoTwo = null;
    target.imageViewHeaderInfo = null;
    target.progressBar = null;

    // The image view is kept in its own field so that its listener can be removed here.
    this.view7f0a046e.setOnClickListener(null);
    this.view7f0a046e = null;

    super.unbind();
  }
}
