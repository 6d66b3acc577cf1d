/*
 * Presenter contract for the add-child screen, sending a request built from a birth number and a
 * child type.
 */
package sk.fenvitix.vszp.patient.ui.fragment.addchild;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EChildType;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterAddChild extends IPresenterDefault<IViewAddChild> {

	void sendRequest(String birthNumber, EChildType childType);
}
