/*
 * Wires the interactions row of the to-pharmacy list by looking up its title text view in the row
 * view and storing it in the holder. Unbind clears the field and throws if it is called a second
 * time.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterToPharmacy$CViewHolderInteractions_ViewBinding implements Unbinder {

    private CAdapterToPharmacy.CViewHolderInteractions target;

    @UiThread
    public CAdapterToPharmacy$CViewHolderInteractions_ViewBinding(CAdapterToPharmacy.CViewHolderInteractions target, View source) {
        this.target = target;

        // This lookup fails at once if the interactions layout has no matching title view.
        target.mTextInteractionsTitle = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_text_title, "field " +
                "'mTextInteractionsTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CAdapterToPharmacy.CViewHolderInteractions target = this.target;
        // Target is null only after an earlier unbind, so the guard stops a double release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextInteractionsTitle = null;
    }
}
