/*
 * Handles Slovak IBAN text: strips whitespace, formats typed digits into SK-prefixed groups of
 * four, and checks the pattern and the mod-97 check digits. IbanTextWatcher reformats an editable
 * field after every change.
 */
package sk.fenvitix.vszp.patient.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class CIbanUtils {

    public static String getPlainIban(String pIban){

        return pIban.replaceAll("\\s+", "");

    }

    /**
     * All non-digits, including a typed SK, are dropped and SK is added again, so formatting the
     * result again changes nothing. A space goes before digit indexes 2, 6, 10 and so on:
     * "1234567890" becomes "SK12 3456 7890", and empty input gives "SK".
     */
    public static String getFormattedIban(String pIban){

        String lRegexIban = pIban.replaceAll("\\D+","");
        StringBuilder lIbanBuilder = new StringBuilder("SK");
        if(lRegexIban.length() > 0) {

            for(int i = 0; i < lRegexIban.length(); i++){

                if((i+2)%4 == 0)
                    lIbanBuilder.append(' ');

                lIbanBuilder.append(lRegexIban.charAt(i));

            }

        }
        return lIbanBuilder.toString();
    }

    /**
     * Expects the plain form, SK followed by 22 digits; spaces fail the pattern, so pass the
     * result of getPlainIban.
     */
    public static boolean isIbanValid(String pIban){

        // ak sa to nezhoduje so vzorom tak vratim false
        if(!Pattern.matches("[S][K]\\d{2}\\d{4}\\d{6}\\d{10}", pIban))
            return false;

        // odstranim prve 4 cisla zo zacatku a pripisem na koniec aby som dostal rovnake rozlozenie ciferiek (aj ak by sa jednalo o cisla)
            String lIbanBBAN = pIban.substring(0, 4);
            String lIbanFirst4 = pIban.substring(4);

            // vygenerujem novy iban
            String lIbanCombo = lIbanFirst4 + lIbanBBAN;
            // For example, "SK12…" becomes "…SK12" and then "…282012". BigDecimal holds the
            // resulting 26 digits exactly, and the IBAN is valid only when the remainder is 1.
            String lIbanFinal = lIbanCombo.replace("S", "28").replace("K", "20");

            BigDecimal lIbanNumber = new BigDecimal(lIbanFinal);
            BigDecimal[] lReminder = lIbanNumber.divideAndRemainder(new BigDecimal(97));
            return lReminder[1].compareTo(new BigDecimal(1)) == 0;

    }

    public static class IbanTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            final String lFormattedIban = getFormattedIban(s.toString());
            // The replace below fires afterTextChanged again; this check stops that second pass,
            // because formatted text formats to itself.
            if(!TextUtils.equals(s.toString(), lFormattedIban)){

                s.replace(0, s.length(), lFormattedIban, 0, lFormattedIban.length());


            }

        }
    }

}
