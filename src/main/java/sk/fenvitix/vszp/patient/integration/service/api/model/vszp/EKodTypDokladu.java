/*
 * Represents the kind of insurance card or paper document by its type code, and converts between
 * that code and a constant when Gson reads or writes JSON through the nested adapter.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Lookup - Typ Dokladu
 */
@JsonAdapter(EKodTypDokladu.Adapter.class)
public enum EKodTypDokladu {

    /**
     * Slovenský papierovy preukaz
     */
    NATIONAL_PAPER("01"),

    /**
     * Cudzozemsky papierovy preukaz
     */
    FOREIGN_PAPER("02"),

    /**
     * Slovenský preukaz oboj. strany
     */
    NATIONAL_BOTHSIDE("04"),

    /**
     * Slovensky karticka
     */
    NATIONAL_COMMON("05"),

    /**
     * FE karticka
     */
    EUROPEAN_COMMON("EHIC");

    private final String typeId;

    EKodTypDokladu(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Compares ignoring case, so "ehic" finds EUROPEAN_COMMON, and a null or unknown code returns
     * null. Codes must match in full: "1" does not find "01".
     */
    public static EKodTypDokladu findByTypeId(String typeId) {
        if (typeId != null) {
            for (EKodTypDokladu doklad : EKodTypDokladu.values()) {
                if (doklad.typeId.equalsIgnoreCase(typeId)) {
                    return doklad;
                }
            }
        }
        return null;
    }

    public class Adapter extends TypeAdapter<EKodTypDokladu> {

        @Override
        public void write(JsonWriter out, EKodTypDokladu value) throws IOException {
            out.value(value.typeId);
        }

        @Override
        public EKodTypDokladu read(JsonReader in) throws IOException {
            // Gson's nextString also returns a JSON number as text, so a numeric 4 becomes "4" and
            // yields null.
            return EKodTypDokladu.findByTypeId(in.nextString());
        }

    }
}
