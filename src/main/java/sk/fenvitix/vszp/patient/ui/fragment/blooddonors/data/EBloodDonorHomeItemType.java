/*
 * Lists the three sections of the blood-donor home screen, each with a fixed position and title,
 * empty-state and tooltip strings. get maps a position back to its section. createFragment builds
 * that section's CFragmentBloodDonorHome page for the given donor.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data;

import androidx.fragment.app.Fragment;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBloodDonor;
import sk.fenvitix.vszp.patient.ui.fragment.blooddonors.home.CFragmentBloodDonorHome;

public enum EBloodDonorHomeItemType {
    DONATION(0, R.string.blood_donor_donation, R.string.blood_donor_donation_no_data, R.string.blood_donor_donation_tooltip),
    ACKNOWLEDGMENT(1, R.string.blood_donor_acknowledgment, R.string.blood_donor_acknowledgment_no_data, R.string.blood_donor_acknowledgment_tooltip),
    REWARD(2, R.string.blood_donor_thanks, R.string.blood_donor_reward_no_data, R.string.blood_donor_reward_tooltip);

    private final int titleRes;

    private final int tooltipRes;

    private final int position;

    private final int noDataString;

    /**
     * Arguments come in the order position, title, empty-state text, tooltip, which differs from
     * the field order. Swapping the last two resources would show the wrong text with no error,
     * since both are ints.
     */
    EBloodDonorHomeItemType(int position, int titleRes, int noDataString, int tooltipRes) {
        this.position = position;
        this.titleRes = titleRes;
        this.tooltipRes = tooltipRes;
        this.noDataString = noDataString;
    }

    public Fragment createFragment(ResponseBloodDonor bloodDonor) {
        return CFragmentBloodDonorHome.newInstance(this, bloodDonor);
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getNoDataString() {
        return noDataString;
    }

    public int getTooltipRes() {
        return tooltipRes;
    }

    public static EBloodDonorHomeItemType get(int position) {
        for (EBloodDonorHomeItemType value : EBloodDonorHomeItemType.values()) {
            if (value.position == position) {
                return value;
            }
        }

        // Any position other than 0, 1 or 2 throws rather than returning null.
        throw new IllegalStateException("Illegal position for blood donor item: " + position);
    }
}
