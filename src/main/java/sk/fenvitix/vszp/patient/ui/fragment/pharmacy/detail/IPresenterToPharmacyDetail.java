package sk.fenvitix.vszp.patient.ui.fragment.pharmacy.detail;

import java.util.List;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NevybratyLiek;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseUnclaimedMedicaments;
import sk.fenvitix.vszp.patient.repository.model.CUserEs;
import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

/**
 * Contract between the pharmacy detail view and its presenter. The position setters only store
 * values and do not check them. Callers must keep the positions within bounds before calling
 * getRecipes or downloadAndSharePdf.
 */
interface IPresenterToPharmacyDetail extends IPresenterDefault<IViewToPharmacyDetail> {
    /**
     * Sets user's data
     *
     * @param user user data
     */
    void setUser(CUserEs user);

    /**
     * Provides user's data
     *
     * @return user data
     */
    CUserEs getUser();

    /**
     * Sets user's examinations
     *
     * @param examinations user's examinations
     */
    void setExaminations(ResponseUnclaimedMedicaments examinations);

    /**
     * Provides the examinations last passed to setExaminations.
     */
    ResponseUnclaimedMedicaments getExaminations();

    /**
     * Sets current selected examination position
     *
     * @param selectedExaminationPosition current selected examination position
     */
    void setSelectedExaminationPosition(int selectedExaminationPosition);

    /**
     * Sets current selected recipe position
     *
     * @param selectedRecipePosition current selected recipe position
     */
    void setSelectedRecipePosition(int selectedRecipePosition);

    /**
     * Gets current selected recipe position
     *
     * @return current selected recipe position
     */
    int getSelectedRecipePosition();

    /**
     * Gets current recipes
     *
     * @return recipes of the current selected examination
     */
    List<NevybratyLiek> getRecipes();

    /**
     * Downloads the e-prescription pdf of the given prescription.
     *
     * @param prescriptionPosition prescription position
     */
    void downloadAndSharePdf(final int prescriptionPosition);
}
