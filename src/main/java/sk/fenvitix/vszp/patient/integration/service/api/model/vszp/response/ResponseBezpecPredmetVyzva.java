package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.BenefitVyzva;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.EAuthType;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.GridKartaVyzva;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.LekarenVyzva;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.OnboardingVyzva;
import sk.fenvitix.vszp.patient.integration.service.api.model.vszp.SMSVyzva;

/**
 * Response bezpečnostnej výzvy
 */
@JsonAdapter(ResponseBezpecPredmetVyzva.CAdapter.class)
public class ResponseBezpecPredmetVyzva
{
    /**
     * Json autentifikačného typu
     */
    public static final String JSON_AUTH_TYPE = "authType";

    /**
     * The key comes from JSON_AUTH_TYPE, so changing that constant also changes the key on the
     * wire.
     */
    @SerializedName(JSON_AUTH_TYPE)
    @Expose
    private EAuthType authType;

    @Expose
    private GridKartaVyzva gridKartaVyzva;

    @Expose
    private SMSVyzva smsVyzva;

    @Expose
    private LekarenVyzva lekarenVyzva;

    @Expose
    private BenefitVyzva benefitVyzva;

    @Expose
    private OnboardingVyzva onboardingVyzva;

    /**
     * Autentifikačný typ pre výzvu
     * 
     * @return Autentifikačný typ pre výzvu
     */
    public EAuthType getAuthType()
    {
        // Decides which of the challenge fields below the adapter works with.
        return this.authType;
    }

    /**
     * Nastaví autentifikačný typ pre výzvu
     * 
     * @param authType autentifikačný typ
     */
    public void setAuthType(EAuthType authType)
    {
        this.authType = authType;
    }

    /**
     * Výzva pre Gridovu kartu
     * 
     * @return Výzva pre Gridovu kartu
     */
    public GridKartaVyzva getGridKartaVyzva()
    {
        return this.gridKartaVyzva;
    }

    /**
     * Výzva pre Gridovu kartu
     * 
     * @param gridKartaVyzva Výzva pre Gridovu kartu
     */
    public void setGridKartaVyzva(GridKartaVyzva gridKartaVyzva)
    {
        this.gridKartaVyzva = gridKartaVyzva;
    }

    /**
     * Výzva pre SMS
     * 
     * @return Výzva pre SMS
     */
    public SMSVyzva getSmsVyzva()
    {
        return this.smsVyzva;
    }

    /**
     * Výzva pre SMS
     * 
     * @param smsVyzva Výzva pre SMS
     */
    public void setSmsVyzva(SMSVyzva smsVyzva)
    {
        this.smsVyzva = smsVyzva;
    }

    /**
     * Výzva pre lekáreň
     * 
     * @return Výzva pre lekáreň
     */
    public LekarenVyzva getLekarenVyzva()
    {
        return this.lekarenVyzva;
    }

    /**
     * Výzva pre lekáreň
     * 
     * @param lekarenVyzva Výzva pre lekáreň
     */
    public void setLekarenVyzva(LekarenVyzva lekarenVyzva)
    {
        this.lekarenVyzva = lekarenVyzva;
    }

    /**
     * Výzva pre benefit
     * 
     * @return Výzva pre benefit
     */
    public BenefitVyzva getBenefitVyzva()
    {
        return this.benefitVyzva;
    }

    /**
     * Výzva pre benefit
     * 
     * @param benefitVyzva Výzva pre benefit
     */
    public void setBenefitVyzva(BenefitVyzva benefitVyzva)
    {
        this.benefitVyzva = benefitVyzva;
    }

    /**
     * Výzva pre onboarding
     * 
     * @return Výzva pre onboarding
     */
    public OnboardingVyzva getOnboardingVyzva()
    {
        return this.onboardingVyzva;
    }

    /**
     * Výzva pre onboarding
     * 
     * @param onboardingVyzva Výzva pre onboarding
     */
    public void setOnboardingVyzva(OnboardingVyzva onboardingVyzva)
    {
        this.onboardingVyzva = onboardingVyzva;
    }

    /**
     * Adapter konkrétneho autentifikačného typu
     */
    static class CAdapter implements JsonDeserializer<ResponseBezpecPredmetVyzva>, JsonSerializer<ResponseBezpecPredmetVyzva>
    {

        @Override
        public ResponseBezpecPredmetVyzva deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException
        {

            // Only a JSON object is handed to EAuthType.deserialize. A JSON null, a primitive or
            // an array yields null instead of throwing.
            return json.isJsonObject() ? EAuthType.deserialize(context, json.getAsJsonObject()) : null;
        }

        /**
         * Writing also goes through the auth type, so an object without authType cannot be written
         * by its fields.
         */
        @Override
        public JsonElement serialize(ResponseBezpecPredmetVyzva src, Type typeOfSrc, JsonSerializationContext context)
        {

            // A null object or a null authType returns null and no element is produced. Otherwise
            // the authType constant itself writes src.
            return src != null && src.getAuthType() != null ? src.getAuthType().serialize(context, src) : null;
        }

    }
}
