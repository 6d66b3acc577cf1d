/*
 * Binds the category row's title text and its check and arrow images into the view-holder fields
 * by looking each one up by id in the inflated row, and nulls them again on unbind.
 * findRequiredViewAsType fails when a view with the id is absent or of another type.
 */
package sk.fenvitix.vszp.patient.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sk.fenvitix.vszp.patient.R;

public class CDialogFragmentPzsFilter$CAdapterPzsFilterDialog$CViewHolderPzsCategory_ViewBinding implements Unbinder {
    private CDialogFragmentPzsFilter.CAdapterPzsFilterDialog.CViewHolderPzsCategory target;

    public CDialogFragmentPzsFilter$CAdapterPzsFilterDialog$CViewHolderPzsCategory_ViewBinding(CDialogFragmentPzsFilter.CAdapterPzsFilterDialog.CViewHolderPzsCategory target, View source) {
        this.target = target;

        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.item_pzs_filter_category_text_title, "field 'mTextTitle'", TextView.class);
        target.mImageCheck = Utils.findRequiredViewAsType(source, R.id.item_pzs_filter_category_image_check, "field 'mImageCheck'", ImageView.class);
        target.mImageArrow = Utils.findRequiredViewAsType(source, R.id.item_pzs_filter_category_image_arrow, "field 'mImageArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        CDialogFragmentPzsFilter.CAdapterPzsFilterDialog.CViewHolderPzsCategory target = this.target;
        // Target is nulled on the first unbind, so a second call throws here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextTitle = null;
        target.mImageCheck = null;
        target.mImageArrow = null;
    }
}
