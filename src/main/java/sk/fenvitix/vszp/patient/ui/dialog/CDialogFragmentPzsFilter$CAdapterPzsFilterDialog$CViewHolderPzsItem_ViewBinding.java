/*
 * Binds the item row's title text and check image into the item view holder's fields by looking
 * each one up by id in the inflated row, and nulls them on unbind. Each binding unbinds once: it
 * clears its own target reference first, so a repeated call hits the null check and throws.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CDialogFragmentPzsFilter$CAdapterPzsFilterDialog$CViewHolderPzsItem_ViewBinding implements Unbinder {
    private CDialogFragmentPzsFilter.CAdapterPzsFilterDialog.CViewHolderPzsItem target;

    public CDialogFragmentPzsFilter$CAdapterPzsFilterDialog$CViewHolderPzsItem_ViewBinding(CDialogFragmentPzsFilter.CAdapterPzsFilterDialog.CViewHolderPzsItem target, View source) {
        this.target = target;

        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.item_pzs_filter_item_text_title, "field 'mTextTitle'", TextView.class);
        target.mImageCheck = Utils.findRequiredViewAsType(source, R.id.item_pzs_filter_item_image_check, "field 'mImageCheck'", ImageView.class);
    }

    @Override
    public void unbind() {
        CDialogFragmentPzsFilter.CAdapterPzsFilterDialog.CViewHolderPzsItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextTitle = null;
        target.mImageCheck = null;
    }
}
