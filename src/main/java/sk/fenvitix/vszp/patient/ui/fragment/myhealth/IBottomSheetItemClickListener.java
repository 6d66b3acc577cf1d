/*
 * Callback that receives the name of the item picked in a bottom sheet.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth;

public interface IBottomSheetItemClickListener
{
    void onClick(String itemName);
}
