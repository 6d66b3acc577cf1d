/*
 * Keeps wallet and family-member state in one instance created when the class loads and shared
 * through getInstance. Each value lives only in this object's fields and stays null until its
 * setter is called. getGeneralTermsForCurrentYear reads walletYear to choose a string resource.
 */
package sk.fenvitix.vszp.patient.util;

import android.util.Pair;

import sk.fenvitix.vszp.patient.R;

public final class CSingletonHelp {
    private static final CSingletonHelp instance = new CSingletonHelp();

    private Integer walletYear;
    private Integer selectedYearTabWallet;
    private Pair<Integer, Integer> membersCounts;

    private CSingletonHelp(){ }

    public static CSingletonHelp getInstance() {
        return instance;
    }

    public Integer getWalletYear() {
        return walletYear;
    }

    public void setWalletYear(Integer walletYear) {
        this.walletYear = walletYear;
    }

    public Integer getSelectedYearTabWallet() {
        return selectedYearTabWallet;
    }

    public void setSelectedYearTabWallet(Integer selectedYearTabWallet) {
        this.selectedYearTabWallet = selectedYearTabWallet;
    }

    public int getGeneralTermsForCurrentYear(){
        // Checking for null first matters because comparing the Integer with 2022 unboxes it. A
        // year of 2022 picks the 2022 link; null or any other year, such as 2024, picks the 2023
        // link.
        if(walletYear != null && walletYear == 2022){
            return R.string.fragment_wallet_inv_terms_one_link_2022;
        } else {
            return R.string.fragment_wallet_inv_terms_one_link_2023;
        }
    }

    public Pair<Integer, Integer> getMembersCounts() {
        return membersCounts;
    }

    /**
     * Replaces any earlier pair. The first value is the member count and the second is the
     * maximum; either may be null.
     */
    public void setMembersCounts(Integer memberCount, Integer maxMemberCount) {
        this.membersCounts = new Pair<>(memberCount, maxMemberCount);
    }
}
