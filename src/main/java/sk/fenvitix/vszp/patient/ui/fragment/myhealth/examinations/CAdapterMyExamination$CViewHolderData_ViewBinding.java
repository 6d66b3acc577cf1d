/*
 * Connects the three text fields of CViewHolderData to views in its item layout and clears them
 * again on unbind.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.examinations;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CAdapterMyExamination$CViewHolderData_ViewBinding implements Unbinder {
  private CAdapterMyExamination.CViewHolderData target;

  @UiThread
  public CAdapterMyExamination$CViewHolderData_ViewBinding(CAdapterMyExamination.CViewHolderData target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when source lacks the id or the view is not a TextView, naming
    // the field in the message.
    target.mTextExaminationDescription = Utils.findRequiredViewAsType(source, R.id.item_my_examination_data_text_examination_description, "field 'mTextExaminationDescription'", TextView.class);
    target.mTextExaminationPrice = Utils.findRequiredViewAsType(source, R.id.item_my_examination_data_text_examination_price, "field 'mTextExaminationPrice'", TextView.class);
    target.mTextDiagnosis = Utils.findRequiredViewAsType(source, R.id.item_my_examination_data_text_diagnosis, "field 'mTextDiagnosis'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CAdapterMyExamination.CViewHolderData target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.mTextExaminationDescription = null;
    target.mTextExaminationPrice = null;
    target.mTextDiagnosis = null;
  }
}
