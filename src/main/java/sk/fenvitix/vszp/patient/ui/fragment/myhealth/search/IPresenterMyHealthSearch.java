package sk.fenvitix.vszp.patient.ui.fragment.myhealth.search;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.CHealthCare;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.repository.model.request.CRequestMyHealth;
import sk.fenvitix.vszp.patient.ui.base.lazy.BaseLazyResourcePresenter;

/**
 * Adds a text search and the screen user to the lazy list presenter.
 */
interface IPresenterMyHealthSearch extends BaseLazyResourcePresenter<IViewMyHealthSearch, CRequestMyHealth, CHealthCare> {

    /**
     * Load my health cares filtered by the search value
     *
     * @param searchValue value for the searching
     */
    void loadMyHealth(String searchValue);

    /**
     * Set a user of the screen
     *
     * @param user a user
     */
    void setUser(CUserEs user);

    /**
     * Retrieve the user
     *
     * @return a user
     */
    CUserEs getUser();
}
