/*
 * Maps a short doctor-specialty code from JSON to one of four constants and gives each constant a
 * string resource for display. Gson uses the nested adapter, which writes the constant's code and
 * reads a code back by a linear search over values(), so only the code travels over the wire.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import sk.fenvitix.vszp.patient.R;

/**
 * Lookup - Doktori VSZP
 */
@JsonAdapter(EDoctorExpertise.CAdapter.class)
public enum EDoctorExpertise {
    /**
     * Gynekologia ako odborná disciplína
     */
    GYNECOLOGIST("GYN", R.string.enum_doctor_expertise_gynecologist),

    /**
     * Praktický lekár
     */
    GENERAL("PLD", R.string.enum_doctor_expertise_general),

    /**
     * Praktický lekár pre deti a dorast
     */
    PEDIATRICIAN("PLDD", R.string.enum_doctor_expertise_general_pediatrician),

    /**
     * Stomatológia
     */
    DENTIST("STO", R.string.enum_doctor_expertise_dentist);

    /**
     * Wire code, matched exactly and case-sensitively by fromValue, so "PLDD" selects PEDIATRICIAN
     * while "pldd" does not.
     */
    private final String doctorExpertisePas;

    /**
     * string resource id
     */
    private final int expertiseStringRes;

    EDoctorExpertise(String doctorExpertise, int expertiseStringRes) {
        this.doctorExpertisePas = doctorExpertise;
        this.expertiseStringRes = expertiseStringRes;
    }

    /**
     * Returns null instead of throwing when no code matches, including for a null text, so callers
     * must treat an unknown specialty as absent.
     */
    private static EDoctorExpertise fromValue(String text) {
        for (EDoctorExpertise b : EDoctorExpertise.values()) {
            if (Objects.equals(text, b.doctorExpertisePas)) {
                return b;
            }
        }
        return null;
    }

    public int getExpertiseStringRes() {
        return expertiseStringRes;
    }

    static class CAdapter extends TypeAdapter<EDoctorExpertise> {
        @Override
        public void write(final JsonWriter jsonWriter, final EDoctorExpertise enumeration) throws IOException {
            jsonWriter.value(enumeration.doctorExpertisePas);
        }

        @Override
        public EDoctorExpertise read(final JsonReader jsonReader) throws IOException {
            return EDoctorExpertise.fromValue(jsonReader.nextString());
        }
    }
}
