/*
 * Maps the one-letter state codes that arrive in JSON as plain strings onto enum constants. Each
 * constant also carries an icon drawable and two string resources for display. The nested adapter,
 * bound through the class annotation, writes a constant as its code and reads a code back through
 * fromValue's linear search, so the JSON holds "Z" and not the constant name. getStateRes chooses
 * which of the two texts a screen shows.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

import sk.fenvitix.vszp.patient.R;

/**
 * Enum for states(reklamácia)
 */
@JsonAdapter(EStavCode.CAdapter.class)
public enum EStavCode implements Serializable {
    E("E", R.drawable.reklamacia_progres, R.string.state_registered, R.string.state_registered_request),
    P("P", R.drawable.reklamacia_progres, R.string.state_processed, R.string.state_processed_request),
    Z("Z", R.drawable.reklamacia_done, R.string.state_incorporated, R.string.state_incorporated_request),
    C("C", R.drawable.reklamacia_progres, R.string.state_partially_incorporated, R.string.state_partially_incorporated_request),
    N("N", R.drawable.reklamacia_done, R.string.state_not_incorporated, R.string.state_not_incorporated_request);
/*
    E = Zaevidovaná
    P = Prebieha spracovanie
    Z = Zlikvidované
    C = Zlikvidované čiastočne
    N = Nezlikvidované
     */

    private final String value;

    /**
     * The first argument must equal the wire code exactly, because fromValue compares against it
     * case-sensitively. The last two arguments are, in order, the plain text resource and the
     * request variant.
     */
    EStavCode(final String value,  int claimTypeDrawableResId, int stateRes, int stateRequestRes) {
        this.value = value;
        this.claimTypeDrawableResId = claimTypeDrawableResId;
        this.stateRes = stateRes;
        this.stateRequestRes = stateRequestRes;
    }

    //*****************************************************************************************************************
    // Methods
    //*****************************************************************************************************************

    private String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    /**
     * The result depends only on the flag and never on other state. For example, P with true
     * returns R.string.state_processed_request, and P with false returns R.string.state_processed.
     */
    public int getStateRes(boolean request) {
        if (request) {
            return stateRequestRes;
        } else {
            return stateRes;
        }
    }

    private final int stateRes;
    private final int stateRequestRes;
    /**
     * This field is the only non-final resource field, because a public setter writes it. Each
     * constant is one shared instance, so calling the setter changes the icon for every user of
     * that constant for the rest of the process.
     */
    private int claimTypeDrawableResId;

    /**
     * Scans values() in declaration order and returns the first exact, case-sensitive match. Any
     * other text, including null, gives null: "z" yields null, not Z.
     */
    private static EStavCode fromValue(final String text) {
        for (final EStavCode enumeration : values()) {
            if (String.valueOf(enumeration.value).equals(text)) {
                return enumeration;
            }
        }
        return null;
    }

    //*****************************************************************************************************************
    // Getters & Setters
    //*****************************************************************************************************************

    public int getClaimTypeDrawableResId() {
        return claimTypeDrawableResId;
    }

    public void setClaimTypeDrawableResId(int claimTypeDrawableResId) {
        this.claimTypeDrawableResId = claimTypeDrawableResId;
    }

    //*****************************************************************************************************************
    // Type adapter
    //*****************************************************************************************************************

    static class CAdapter extends TypeAdapter<EStavCode> {

        @Override
        public void write(final JsonWriter jsonWriter, final EStavCode enumeration) throws IOException {
            // Emits the bare code, so C is written as the JSON string "C". The enumeration passed
            // in must be non-null, because its getter is called directly.
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public EStavCode read(final JsonReader jsonReader) throws IOException {
            // An unknown code string reads as null through fromValue and does not throw. A JSON
            // null token makes nextString throw IllegalStateException, so a null never reaches
            // fromValue.
            return EStavCode.fromValue(String.valueOf(jsonReader.nextString()));
        }
    }
}
