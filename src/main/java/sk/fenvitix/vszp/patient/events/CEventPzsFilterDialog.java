/*
 * Immutable event wrapping the CDialogPzsFilter given at construction; getPzsFilterDialog returns
 * that same reference, so receivers act on the live dialog object rather than a copy.
 */
package sk.fenvitix.vszp.patient.events;

import sk.fenvitix.vszp.patient.ui.fragment.innearby.filter.CDialogPzsFilter;

public class CEventPzsFilterDialog {

    private final CDialogPzsFilter pzsFilterDialog;

    public CEventPzsFilterDialog(CDialogPzsFilter pzsFilterDialog) {
        this.pzsFilterDialog = pzsFilterDialog;
    }

    public CDialogPzsFilter getPzsFilterDialog() {
        return pzsFilterDialog;
    }
}
