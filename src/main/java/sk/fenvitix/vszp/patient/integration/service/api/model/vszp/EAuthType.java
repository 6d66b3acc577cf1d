/*
 * Pairs each authentication type with its JSON value, the class that carries its data and two
 * Android resource ids, and dispatches Gson handling of ResponseBezpecPredmetVyzva to the matching
 * constant. The static deserialize reads "authType", stores that constant on a new
 * ResponseBezpecPredmetVyzva, then lets the constant fill its own slot from the same JSON object.
 * serialize on a constant does the reverse for that slot alone. CAdapter, attached through
 * @JsonAdapter, reads and writes the enum as its value string.
 */
package sk.fenvitix.vszp.patient.integration.service.api.model.vszp;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import sk.fenvitix.vszp.patient.R;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response.ResponseBezpecPredmetVyzva;

/**
 * Autentifikační enumerace
 */
@JsonAdapter(EAuthType.CAdapter.class)
public enum EAuthType {
    /**
     * Each constant overrides both abstract methods for one slot. deserializeType casts to the
     * class passed to the constructor, so the cast holds only while the class argument and the
     * setter stay paired.
     */
    GRID_CARD("GRID_CARD", GridKartaVyzva.class, R.string.tab_auth_type_grid_card, R.drawable.selector_tab_grid_card) {
        @Override
        public void deserializeType(JsonDeserializationContext context, JsonObject jsonObj, ResponseBezpecPredmetVyzva pzsMapObject) {
            pzsMapObject.setGridKartaVyzva((GridKartaVyzva) context.deserialize(jsonObj, getClazz()));
        }

        @Override
        public JsonElement serialize(JsonSerializationContext context, ResponseBezpecPredmetVyzva src) {
            // Returns just the object in this constant's slot; no authType key is added here.
            return context.serialize(src.getGridKartaVyzva(), getClazz());
        }
    },
    SMS("SMS", SMSVyzva.class, R.string.tab_auth_type_sms_code, R.drawable.selector_tab_sms_code) {
        @Override
        public void deserializeType(JsonDeserializationContext context, JsonObject jsonObj, ResponseBezpecPredmetVyzva pzsMapObject) {
            pzsMapObject.setSmsVyzva((SMSVyzva) context.deserialize(jsonObj, getClazz()));
        }

        @Override
        public JsonElement serialize(JsonSerializationContext context, ResponseBezpecPredmetVyzva src) {
            return context.serialize(src.getSmsVyzva(), getClazz());
        }
    },
    LEKAREN("LEKAREN", LekarenVyzva.class, R.string.tab_auth_type_pharmacy, R.drawable.selector_tab_pharmacy) {
        @Override
        public void deserializeType(JsonDeserializationContext context, JsonObject jsonObj, ResponseBezpecPredmetVyzva pzsMapObject) {
            pzsMapObject.setLekarenVyzva((LekarenVyzva) context.deserialize(jsonObj, getClazz()));
        }

        @Override
        public JsonElement serialize(JsonSerializationContext context, ResponseBezpecPredmetVyzva src) {
            return context.serialize(src.getLekarenVyzva(), getClazz());
        }
    },
    BENEFIT("BENEFIT", BenefitVyzva.class, R.string.tab_auth_type_benefit, R.drawable.penazenka_on) {
        @Override
        public void deserializeType(JsonDeserializationContext context, JsonObject jsonObj, ResponseBezpecPredmetVyzva pzsMapObject) {
            pzsMapObject.setBenefitVyzva((BenefitVyzva) context.deserialize(jsonObj, getClazz()));
        }

        @Override
        public JsonElement serialize(JsonSerializationContext context, ResponseBezpecPredmetVyzva src) {
            return context.serialize(src.getBenefitVyzva(), getClazz());
        }
    },
    ONBOARDING("ONBOARDING", OnboardingVyzva.class, R.string.tab_auth_type_onboarding, R.drawable.digi_id_on) {
        @Override
        public void deserializeType(JsonDeserializationContext context, JsonObject jsonObj, ResponseBezpecPredmetVyzva pzsMapObject) {
            pzsMapObject.setOnboardingVyzva((OnboardingVyzva) context.deserialize(jsonObj, getClazz()));
        }

        @Override
        public JsonElement serialize(JsonSerializationContext context, ResponseBezpecPredmetVyzva src) {
            return context.serialize(src.getOnboardingVyzva(), getClazz());
        }
    };

    /**
     * value equals the constant name for every constant and is the exact string CAdapter writes
     * and reads.
     */
    private final String value;
    private final Class<?> clazz;
    /**
     * Per-constant Android resource ids from R, a string and a drawable, returned by
     * getTabStringRes and getTabDrawableRes.
     */
    private final int mTabStringRes;
    private final int mTabDrawableRes;

    EAuthType(String value, Class<?> clazz, int tabStringRes, int tabDrawableRes) {
        this.value = value;
        this.clazz = clazz;
        this.mTabStringRes = tabStringRes;
        this.mTabDrawableRes = tabDrawableRes;
    }

    public String getValue() {
        return this.value;
    }

    public int getTabStringRes() {
        return mTabStringRes;
    }

    public int getTabDrawableRes() {
        return mTabDrawableRes;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    /**
     * Linear, case-sensitive scan. An unknown string or null matches nothing, because equals(null)
     * is false, and the method returns null.
     */
    public static EAuthType fromValue(final String text) {
        for (final EAuthType type : EAuthType.values()) {
            if (type.getValue().equals(text)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Deserializace objektu {@link ResponseBezpecPredmetVyzva} podle typu autentifikace
     */
    public static ResponseBezpecPredmetVyzva deserialize(JsonDeserializationContext context, JsonObject jsonObj) {

        final ResponseBezpecPredmetVyzva vyzva = new ResponseBezpecPredmetVyzva();
        // The context routes this through CAdapter. If "authType" is missing or names an unknown
        // value, type is null, and the deserializeType call below throws NullPointerException.
        final EAuthType type = context.deserialize(jsonObj.get("authType"), EAuthType.class);
        vyzva.setAuthType(type);
        // The whole jsonObj, not a child element, is handed on. The data class therefore reads its
        // fields from the same object that holds "authType", and only the matching slot's setter
        // is called.
        type.deserializeType(context, jsonObj, vyzva);
        return vyzva;
    }

    public abstract void deserializeType(JsonDeserializationContext context, JsonObject jsonObj, ResponseBezpecPredmetVyzva pzsMapObject);

    public abstract JsonElement serialize(JsonSerializationContext context, ResponseBezpecPredmetVyzva src);

    static class CAdapter extends TypeAdapter<EAuthType> {

        @Override
        public void write(final JsonWriter jsonWriter, final EAuthType enumeration) throws IOException {
            // Writes the plain value string; for example, SMS becomes "SMS".
            jsonWriter.value(enumeration.getValue());
        }

        @Override
        public EAuthType read(final JsonReader jsonReader) throws IOException {
            // nextString reads the token as text, and fromValue maps it back. A string that
            // matches no constant becomes null instead of an error.
            return fromValue(jsonReader.nextString());
        }
    }
}
