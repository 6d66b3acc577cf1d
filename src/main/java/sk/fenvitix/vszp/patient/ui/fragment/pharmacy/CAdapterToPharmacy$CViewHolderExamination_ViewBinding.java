/*
 * Wires an examination row of the to-pharmacy list by looking up its doctor name, saving amount
 * and prescription date text views by id in the row view and storing them in the holder's fields.
 * The constructor is meant for the UI thread. Unbind nulls those fields and may run only once,
 * because the second call finds target already null and throws.
 */
package sk.fenvitix.vszp.patient.ui.fragment.pharmacy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterToPharmacy$CViewHolderExamination_ViewBinding implements Unbinder {

    private CAdapterToPharmacy.CViewHolderExamination target;

    @UiThread
    public CAdapterToPharmacy$CViewHolderExamination_ViewBinding(CAdapterToPharmacy.CViewHolderExamination target, View source) {
        this.target = target;

        // Each lookup is a required lookup, so a layout that lacks the id or holds a view of
        // another type fails here instead of leaving a null field.
        target.mTextDoctorName = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_doctor_name, "field 'mTextDoctorName'",
                TextView.class);
        target.mTextSavingAmount = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_saving_amount, "field 'mTextSavingAmount'",
                TextView.class);
        target.mTextPrescriptionDate = Utils.findRequiredViewAsType(source, R.id.item_to_pharmacy_prescription_date, "field " +
                        "'mTextPrescriptionDate'",
                TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CAdapterToPharmacy.CViewHolderExamination target = this.target;
        // Clearing target first makes a second unbind detectable, which gives the single-use rule.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextDoctorName = null;
        target.mTextSavingAmount = null;
        target.mTextPrescriptionDate = null;
    }
}
