/*
 * Connects the fragment's three annotated view fields to views found by id in a given root, and
 * later clears them. The constructor fails if any view is missing or is of another type. unbind
 * nulls the fields and its own target reference, so a second call throws IllegalStateException.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.info.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CFragmentWalletInfoDetail_ViewBinding implements Unbinder
{
    private CFragmentWalletInfoDetail target;

    public CFragmentWalletInfoDetail_ViewBinding(CFragmentWalletInfoDetail target, View source)
    {
        this.target = target;

        target.buttonAccept = Utils.findRequiredViewAsType(source, R.id.dialog_wallet_info_button_accept, "field 'buttonAccept'", Button.class);
        target.titleBoldView = Utils.findRequiredViewAsType(source, R.id.dialog_wallet_info_title_bold, "field 'titleBoldView'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.dialog_wallet_info_title, "field 'titleView'", TextView.class);
    }

    @Override
    public void unbind()
    {
        CFragmentWalletInfoDetail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonAccept = null;
        target.titleBoldView = null;
        target.titleView = null;
    }
}
