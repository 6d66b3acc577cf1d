/*
 * My-health filter menu types; the first three open a bottom sheet layout, and the others carry no
 * layout.
 */
package sk.fenvitix.vszp.patient.ui.fragment;

import sk.fenvitix.vszp.patient.R;

public enum EMyHealthMenuType {
    DOCTOR_EXPERTISE(R.layout.bottom_sheet_doctors),
    MEDICAMENT_TYPE(R.layout.bottom_sheet_medicaments),
    RECIPE_VALIDITY(R.layout.bottom_sheet_recipe_validity),
    ONLY_EXAMINATIONS(null),
    ONLY_MEDICAMENTS(null),
    SHOW_ALL(null);

    /**
     * Null for ONLY_EXAMINATIONS, ONLY_MEDICAMENTS and SHOW_ALL, so callers must check it before
     * inflating.
     */
    private Integer bottomSheetLayoutId;
    EMyHealthMenuType(Integer layoutId) {
        this.bottomSheetLayoutId = layoutId;
    }

    public Integer getBottomSheetLayoutId() {
        return bottomSheetLayoutId;
    }
}
