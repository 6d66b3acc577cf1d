/*
 * Links each certificate kind to its tab position and to the string and drawable resources used to
 * show it. of(Certificate) picks the kind from whichever certificate part is present. of(int)
 * finds the kind for a tab position. getIssueDate uses the kind chosen by of(Certificate) to pick
 * the matching date field.
 */
package sk.fenvitix.vszp.patient.ui.fragment.freepass;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.Certificate;

public enum CertificateType {

	VACCINATE(0, R.string.toolbar_title_free_pass_vaccination, R.string.adapter_free_pass_no_data_vaccinate,
			R.string.toolbar_title_free_pass_certificate_vaccation,
			R.string.item_free_pass_certificate_type_vaccation, R.string.item_free_pass_issuedate_vaccinate,
			R.drawable.vaccination),
	TEST(1, R.string.toolbar_title_free_pass_test, R.string.adapter_free_pass_no_data_test,
			R.string.toolbar_title_free_pass_certificate_test, R.string.item_free_pass_certificate_type_test,
			R.string.item_free_pass_issuedate_test, R.drawable.certificate),
	RECOVERY(2, R.string.toolbar_title_free_pass_recovery, R.string.adapter_free_pass_no_data_recovery,
			R.string.toolbar_title_free_pass_certificate_recovery,
			R.string.item_free_pass_certificate_type_recovery, R.string.item_free_pass_issuedate_recovery,
			R.drawable.overcoming);

	int label;
	int detailTitle;
	int certName;
	int issueDateLabel;
	int noData;
	int icon;
	int tabIndex;

	/**
	 * The parameter order differs from the field declarations: tabIndex, label, noData,
	 * detailTitle, certName, issueDateLabel, icon. The constants above follow this constructor
	 * order, so a new resource has to be added in the same position in both.
	 */
	CertificateType(int tabIndex, int label, int noData, int detailTitle, int certName, int issueDateLabel, int icon) {
		this.label = label;
		this.detailTitle = detailTitle;
		this.certName = certName;
		this.issueDateLabel = issueDateLabel;
		this.noData = noData;
		this.icon = icon;
		this.tabIndex = tabIndex;
	}

	public int getLabel() {
		return label;
	}

	public int getDetailTitle() {
		return detailTitle;
	}

	public int getCertName() {
		return certName;
	}

	public int getIssueDateLabel() {
		return issueDateLabel;
	}

	public int getNoData() {
		return noData;
	}

	public int getIcon() {
		return icon;
	}

	public int getTabIndex() {
		return tabIndex;
	}

	/**
	 * Checks vaccination, then test, then recovery, so a certificate with several parts set is
	 * classed by the first one found. Returns null when none is set.
	 */
	public static CertificateType of(Certificate certificate) {
		if (certificate.getVaccination() != null) {
			return VACCINATE;
		} else if (certificate.getTest() != null) {
			return TEST;
		} else if (certificate.getRecovery() != null) {
			return RECOVERY;
		}
		return null;
	}

	/**
	 * Searches values() one by one. With the tab indexes 0, 1 and 2 declared above, position 1
	 * gives TEST, and anything outside 0 to 2 gives null.
	 */
	public static CertificateType of(int position) {
		for (CertificateType type : CertificateType.values()) {
			if (type.tabIndex == position) {
				return type;
			}
		}
		return null;
	}

	public static Long getIssueDate(Certificate certificate) {
		CertificateType type = of(certificate);
		switch (type) {
			case VACCINATE:
				return certificate.getVaccination().getDate();
			case TEST:
				return certificate.getTest().getCollectionDate();
			case RECOVERY:
				return certificate.getRecovery().getFirstPositiveDate();
			default:
				return null;
		}
	}
}
