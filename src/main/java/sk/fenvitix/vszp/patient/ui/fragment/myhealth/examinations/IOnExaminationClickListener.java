/*
 * Callbacks the examination adapter uses to report a rating, claim or doctor-detail click on an
 * examination.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.examinations;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.NavstevaLekara;

interface IOnExaminationClickListener
{
	void onRatingClick(NavstevaLekara examination);
	void onClaimClick(NavstevaLekara examination);

	void onDoctorDetailClick(NavstevaLekara examination);
}
