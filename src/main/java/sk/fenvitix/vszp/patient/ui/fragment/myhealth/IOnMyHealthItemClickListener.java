/*
 * Callback for a tap on a health-care list entry, passing its type together with the tapped
 * content item.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.ContentZdravotnaStarostlivost;
import sk.fenvitix.vszp.patient.ui.EMyHealthType;

public interface IOnMyHealthItemClickListener
{
    void onClick(EMyHealthType type, ContentZdravotnaStarostlivost object);
}
