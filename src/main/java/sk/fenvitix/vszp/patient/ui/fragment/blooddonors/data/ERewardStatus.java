/*
 * Lists the reward statuses with their backend code and three string resources: short title, long
 * title and date label. CReward maps a response state code to a status through getFromCode. Code O
 * is the exception: CReward itself splits it into WAITING_ON_BRANCH or WAITING_POST by pickup
 * method.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data;

import sk.fenvitix.vszp.patient.R;

public enum ERewardStatus {
    GRANTED("udelená odmena", "E",
            R.string.blood_donor_reward_granted_short,
            R.string.blood_donor_reward_granted_long,
            R.string.blood_donor_reward_granted_date_label),

    ASKED("požiadané o odmenu", "P",
            R.string.blood_donor_reward_asked_short,
            R.string.blood_donor_reward_asked_long,
            R.string.blood_donor_reward_asked_date_label),

    WAITING_ON_BRANCH("pripravené na pobočke", "O",
            R.string.blood_donor_reward_waiting_on_branch_short,
            R.string.blood_donor_reward_waiting_on_branch_long,
            R.string.blood_donor_reward_waiting_on_branch_date_label),

    WAITING_POST("pripravené na pobočke", "L",
            R.string.blood_donor_reward_post_short,
            R.string.blood_donor_reward_post_long,
            R.string.blood_donor_reward_post_date_label),

    READY("prevzatá", "T",
            R.string.blood_donor_reward_ready_short,
            R.string.blood_donor_reward_ready_long,
            R.string.blood_donor_reward_ready_date_label),

    RETURNED("vrátená", "V",
            R.string.blood_donor_reward_returned_short,
            R.string.blood_donor_reward_returned_long,
            R.string.blood_donor_reward_returned_date_label);

    private final String name;

    private final String code;

    private final int titleShortRes;

    private final int titleLongRes;

    private final int dateLabelRes;

    /**
     * The three resource ids are all ints, so their order (short, long, date label) must match
     * each constant's arguments.
     */
    ERewardStatus(String name, String code, int titleShortRes, int titleLongRes, int dateLabelRes) {
        this.name = name;
        this.code = code;
        this.titleShortRes = titleShortRes;
        this.titleLongRes = titleLongRes;
        this.dateLabelRes = dateLabelRes;
    }

    public int getTitleShortRes() {
        return titleShortRes;
    }

    public int getDateLabelRes() {
        return dateLabelRes;
    }

    public int getTitleLongRes() {
        return titleLongRes;
    }

    /**
     * Looks up by display name with an exact equals in declaration order and returns the first
     * match. A null or unlisted name returns null.
     */
    public static ERewardStatus get(String name) {
        for (ERewardStatus value : ERewardStatus.values()) {
            if (value.name.equals(name)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Scans by code in the same way. Here code L resolves to WAITING_POST and code O to
     * WAITING_ON_BRANCH directly, without the pickup-method check CReward applies. Unknown or null
     * codes give null.
     */
    public static ERewardStatus getFromCode(String code) {
        for (ERewardStatus value : ERewardStatus.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
