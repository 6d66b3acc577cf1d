/*
 * Adds a changeable checked flag, separate from any filter, and access to the wrapped item.
 */
package sk.fenvitix.vszp.patient.ui.fragment.innearby.filter;

public interface IPzsItemCheckable extends IPzsItem
{
    boolean isChecked();
    void setChecked(boolean checked);
    @Override
    boolean isMultiSelectSupported();
    IPzsItem getItem();
}
