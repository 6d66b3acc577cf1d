/*
 * Contract the write-us view uses to hand a filled contact form to its presenter for sending.
 */
package sk.fenvitix.vszp.patient.ui.fragment.contacts.writeus;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.request.RequestKontaktnyFormular;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterWriteUs extends IPresenterDefault<IViewWriteUs> {

    void sendContactForm(RequestKontaktnyFormular request);
}
