/*
 * One filter option: its category, display title, selection state in a filter and multi-select
 * rule.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.filter;

import android.content.Context;

public interface IPzsItem
{
    EPzsCategory getCategory();
    String getTitle(Context context);
    boolean isChecked(CPzsFilter filter);
    boolean isMultiSelectSupported();
}
