/*
 * Pairs the known acknowledgment titles with their medal icons. CAcknowledgment resolves its icon
 * by matching the response title against these names.
 */
package sk.fenvitix.vszp.patient.ui.fragment.blooddonors.data;

import sk.fenvitix.vszp.patient.R;

public enum EAcknowledgmentType {
    ACKNOWLEDGMENT_1("Bronzová Janského plaketa", R.drawable.ic_medal_bronze),
    ACKNOWLEDGMENT_2("Strieborná Janského plaketa", R.drawable.ic_medal_silver),
    ACKNOWLEDGMENT_3("Zlatá Janského plaketa", R.drawable.ic_medal_gold),
    ACKNOWLEDGMENT_4("Diamantová Janského plaketa", R.drawable.ic_medal_diamond),
    ACKNOWLEDGMENT_5("Kňazovického medaila", R.drawable.ic_medal);

    /**
     * Compared verbatim against the response title, so it must match it exactly.
     */
    private final String name;

    private final int iconRes;

    EAcknowledgmentType(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Uses an exact, case-sensitive match in declaration order. A null or unlisted title returns
     * null rather than throwing.
     */
    public static EAcknowledgmentType get(String name) {
        for (EAcknowledgmentType value : EAcknowledgmentType.values()) {
            if (value.name.equals(name)) {
                return value;
            }
        }

        return null;
    }
}
