/*
 * Declares what the rating fragment needs from its presenter: submitting a rating with a note and
 * reading the visit details for display.
 */
package sk.fenvitix.vszp.patient.ui.fragment.rating;

import java.util.List;

import sk.fenvitix.vszp.patient.ui.IPresenterDefault;

interface IPresenterRating extends IPresenterDefault<IViewRating> {

    void rate(Double rating, String note);

    String getClinicAddress();

    String getClinicName();

    String getDoctorExpertise();

    String getDoctorName();

    Long getEventDate();

    List<String> getNzCodes();
}
