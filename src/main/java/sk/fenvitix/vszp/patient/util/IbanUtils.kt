/*
 * Formats and checks IBAN strings typed by the user. getFormattedIban reduces the input through
 * CIbanUtils.getPlainIban and puts a space after every four characters. isIbanValid strips
 * whitespace, then checks the minimum length, the country prefix and the Slovak length.
 * IbanTextWatcher applies the formatting to an editable field after each change.
 */
package sk.fenvitix.vszp.patient.util

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import java.io.IOException
import java.util.Locale

@Suppress("unused")
object IbanUtils {

    private const val COUNTRY_CODE_SLOVAKIA = "SK"

    enum class IbanResult {
        VALID,
        IBAN_TOO_SHORT,
        IBAN_COUNTRY_CODE_INVALID,
        IBAN_SIZE_INVALID_SLOVAKIA
    }

    /**
     * Example: a plain value of SK3112 becomes SK31 12, since a space goes before each index
     * divisible by four except zero.
     */
    fun getFormattedIban(iban: String): String {
        val plainIban = CIbanUtils.getPlainIban(iban)

        val ibanWithSpaces = StringBuilder()
        if (plainIban.isNotEmpty()) {
            for (i in plainIban.indices) {
                if (i % 4 == 0 && i > 0) {
                    ibanWithSpaces.append(" ")
                }
                ibanWithSpaces.append(plainIban[i])
            }
        }
        return ibanWithSpaces.toString()
    }

    @Throws(IOException::class)
    fun isIbanValid(formattedIban: String): IbanResult {
        val ibanWithoutSpaces = formattedIban.filterNot { it.isWhitespace() }
        // Too small iban
        if (ibanWithoutSpaces.length < IBAN_MIN_SIZE) {
            return IbanResult.IBAN_TOO_SHORT
        }

        // country code check: the first 3 chars must be two letters followed by a digit
        var i = 0
        // Taking three characters cannot fail here because the length check above ensures at least
        // 15. sb collects the first two characters, which must be letters, and the third must be a
        // digit.
        val countryCode = ibanWithoutSpaces.substring(0, 3)
        val sb = StringBuilder()
        for (ch in countryCode) {
            if (i == countryCode.length - 1 && !Character.isDigit(ch)) {
                // last char
                return IbanResult.IBAN_COUNTRY_CODE_INVALID
            } else if (i < countryCode.length - 1) {
                if (!Character.isLetter(ch)) {
                    return IbanResult.IBAN_COUNTRY_CODE_INVALID
                } else
                    sb.append(ch)
            }
            i++
        }
        // Only a Slovak prefix, compared case-insensitively, gets an exact length check: sk plus
        // 22 more characters (24 in total) passes, while 23 in total returns
        // IBAN_SIZE_INVALID_SLOVAKIA.
        if (sb.toString().uppercase(Locale.ROOT) == COUNTRY_CODE_SLOVAKIA) {
            if (ibanWithoutSpaces.length != IBAN_SIZE_SLOVAKIA) {
                // Check slovak iban size
                return IbanResult.IBAN_SIZE_INVALID_SLOVAKIA
            }
        }
        return IbanResult.VALID
    }

    private const val IBAN_MIN_SIZE = 15
    private const val IBAN_SIZE_SLOVAKIA = 24

    class IbanTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            val formattedIban = getFormattedIban(s.toString())

            // The comparison ends the loop: replace notifies watchers again, and the second pass
            // finds the text already formatted and leaves it unchanged.
            if (!TextUtils.equals(s.toString(), formattedIban)) {
                s.replace(0, s.length, formattedIban, 0, formattedIban.length)
            }
        }
    }
}
