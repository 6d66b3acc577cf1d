/*
 * Lists the four vaccination groups. Each group pairs a string obligation code, "1" to "4" in
 * declaration order, with the string resource for its group heading, and the two getters return
 * them.
 */
package sk.fenvitix.vszp.patient.ui.fragment.myhealth.vaccinecalendar;

import sk.fenvitix.vszp.patient.R;

public enum EVaccineCalendarItemType {
	MANDATORY("1", R.string.vaccination_calendar_screen_group_mandatory),
	INCREASED("2", R.string.vaccination_calendar_screen_group_increased_risk),
	PROFESSIONAL("3", R.string.vaccination_calendar_screen_group_professional_risk),
	TRAVEL("4", R.string.vaccination_calendar_screen_group_travel_vaccinations);


	EVaccineCalendarItemType(String obligationCode, int title) {
		this.obligationCode = obligationCode;
		this.title = title;
	}

	String obligationCode;
	int title;

	public String getObligationCode() {
		return obligationCode;
	}

	public int getTitle() {
		return title;
	}
}
