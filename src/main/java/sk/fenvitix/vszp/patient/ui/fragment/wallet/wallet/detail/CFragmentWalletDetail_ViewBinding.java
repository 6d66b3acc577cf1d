/*
 * Binds the wallet detail fragment's views to its fields and click handlers, and later undoes that
 * binding. The constructor calls the base list binding first. It then finds each required view in
 * source by id, casts it to the field's type and stores it on the target. Three views also get a
 * debouncing click listener that calls openRefund, addUser or insure. The target and those three
 * views are kept so unbind can null every field, detach the listeners and then let the base class
 * clear its own bindings.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.wallet.detail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.ui.base.resource.BaseResourceListFragment_ViewBinding;

public class CFragmentWalletDetail_ViewBinding extends BaseResourceListFragment_ViewBinding {
    /**
     * Set to null by unbind, so a second unbind call finds null and throws IllegalStateException
     * instead of clearing twice.
     */
    private CFragmentWalletDetail target;

    /**
     * These three hold the clickable views only so that unbind can remove their listeners; the
     * matching fields on the target are cleared separately.
     */
    private View refundButtonView;
    private View emptyListClickView;
    private View insureButtonView;

    public CFragmentWalletDetail_ViewBinding(final CFragmentWalletDetail target, View source) {
        super(target, source);

        this.target = target;

        // Utils.findRequiredViewAsType throws IllegalStateException when the id is absent from
        // source or the view is not of the given class. The layout must therefore contain every id
        // bound here, with a matching type.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_content_loader, "field 'progressBar'", ProgressBar.class);
        target.walletLayoutHeaderSum = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_list_header_layout_sum, "field 'walletLayoutHeaderSum'", LinearLayout.class);
        target.walletLayoutHeader = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_list_header_layout, "field 'walletLayoutHeader'", LinearLayout.class);
        target.walletTextHeaderInfo = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_list_header_info, "field 'walletTextHeaderInfo'", TextView.class);
        target.walletTextHeaderSum = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_list_header_text_sum, "field 'walletTextHeaderSum'", TextView.class);
        target.walletTextHeaderMessage = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_list_header_text_message, "field 'walletTextHeaderMessage'", TextView.class);

        // The description names both the field and the click method, so a missing view is reported
        // against both uses.
        View walletButtonRefundView = Utils.findRequiredView(source, R.id.fragment_wallet_list_refund_button, "field 'walletButtonRefund' and method 'openRefund'");
        target.walletButtonRefund = Utils.castView(walletButtonRefundView, R.id.fragment_wallet_list_refund_button, "field 'walletButtonRefund'", Button.class);
        refundButtonView = walletButtonRefundView;
        // The debouncing listener drops further clicks until the main thread has handled the
        // current one, so a quick double tap calls openRefund once; the other two listeners behave
        // the same way.
        walletButtonRefundView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openRefund();
            }
        });

        View emptyListClick = Utils.findRequiredView(source, R.id.fragment_wallet_empty_list, "field 'walletEmptyList' and method 'addUser'");
        target.walletEmptyList = Utils.castView(emptyListClick, R.id.fragment_wallet_empty_list, "field 'walletEmptyList'", TextView.class);
        emptyListClickView = emptyListClick;
        emptyListClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addUser();
            }
        });

        target.walletWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_wrapper, "field 'walletWrapper'", LinearLayout.class);
        target.errWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_err, "field 'errWrapper'", LinearLayout.class);
        target.updateWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_need_update_linear, "field 'updateWrapper'", LinearLayout.class);
        target.mTextUpdateText = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_need_update_text, "field 'mTextUpdateText'", TextView.class);
        target.errTextView = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_err_text, "field 'errTextView'", TextView.class);

        View insureClick = Utils.findRequiredView(source, R.id.err_button_insure_me, "field 'errButtonView' and method 'insure'");
        target.errButtonView = Utils.castView(insureClick, R.id.err_button_insure_me, "field 'errButtonView'", TextView.class);
        insureButtonView = insureClick;
        insureClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.insure();
            }
        });

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_base_list, "field 'recyclerView'", RecyclerView.class);
        target.fragmentSelectWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_select_wrapper, "field 'fragmentSelectWrapper'", LinearLayout.class);
        target.contentWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_content_wrapper, "field 'contentWrapper'", LinearLayout.class);
        target.contentWrapper2 = Utils.findRequiredViewAsType(source, R.id.fragment_wallet_content_wrapper2, "field 'contentWrapper2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CFragmentWalletDetail target = this.target;
        // The target is copied to a local first because the field is nulled before the view fields
        // are cleared through it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.walletLayoutHeaderSum = null;
        target.walletLayoutHeader = null;
        target.walletTextHeaderInfo = null;
        target.walletTextHeaderSum = null;
        target.walletTextHeaderMessage = null;
        target.walletButtonRefund = null;
        target.walletEmptyList = null;
        target.walletWrapper = null;
        target.errWrapper = null;
        target.updateWrapper = null;
        target.mTextUpdateText = null;
        target.errTextView = null;
        target.errButtonView = null;
        target.recyclerView = null;
        target.fragmentSelectWrapper = null;
        target.contentWrapper = null;
        target.contentWrapper2 = null;

        // The anonymous listeners capture target, so removing them keeps the views from holding
        // the fragment after unbind.
        refundButtonView.setOnClickListener(null);
        refundButtonView = null;
        emptyListClickView.setOnClickListener(null);
        emptyListClickView = null;
        insureButtonView.setOnClickListener(null);
        insureButtonView = null;

        // The base unbind runs last, after this class has cleared everything it set.
        super.unbind();
    }
}
