/*
 * Presenter contract for the about-member screen: the fragment stores the entry and its two flags
 * here, reads them back when building its view, and requests removal by id.
 */
package sk.fenvitix.vszp.patient.ui.fragment.wallet.aboutmember;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Zoznam;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterAboutMember extends IPresenterDefault<IViewAboutMember> {
    void setZoznam(Zoznam zoznam);

    void setSpravca(boolean spravca);

    boolean isSpravca();

    boolean isRemoveGroup();

    void setRemoveGroup(boolean removeGroup);

    Zoznam getZoznam();

    void removeMember(Long id);

    void removeGroup(Long id);
}
