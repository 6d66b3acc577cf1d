/*
 * Presenter contract for the add-entrusted screen: send the request with two attachments, or clear
 * an uploaded slot.
 */
package sk.fenvitix.vszp.patient.ui.fragment.addentrusted;

import okhttp3.MultipartBody;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterAddEntrustedPerson extends IPresenterDefault<IViewAddEntrustedPerson> {

    void sendRequest(String rodneCislo, MultipartBody.Part attachment1, MultipartBody.Part attachment2);

	void removeAttachment(Integer position);
}
