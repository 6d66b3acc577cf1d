package sk.fenvitix.vszp.patient.integration.service.api.model.vszp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The type Response request claim state.
 */
public class ResponseRequestClaimState {

    /**
     * Four fixed event slots, each read from its own key. Any slot is null when its key is absent,
     * so callers check each one.
     */
    @Expose
    @SerializedName("firstEvent")
    private GenericEvent firstEvent;

    @Expose
    @SerializedName("secondEvent")
    private GenericEvent secondEvent;

    @Expose
    @SerializedName("thirdEvent")
    private GenericEvent thirdEvent;

    @Expose
    @SerializedName("fourthEvent")
    private GenericEvent fourthEvent;

    /**
     * Gets first event.
     *
     * @return the first event
     */
    public GenericEvent getFirstEvent() {
        return firstEvent;
    }

    /**
     * Sets first event.
     *
     * @param firstEvent the first event
     */
    public void setFirstEvent(GenericEvent firstEvent) {
        this.firstEvent = firstEvent;
    }

    /**
     * Gets second event.
     *
     * @return the second event
     */
    public GenericEvent getSecondEvent() {
        return secondEvent;
    }

    /**
     * Sets second event.
     *
     * @param secondEvent the second event
     */
    public void setSecondEvent(GenericEvent secondEvent) {
        this.secondEvent = secondEvent;
    }

    /**
     * Gets third event.
     *
     * @return the third event
     */
    public GenericEvent getThirdEvent() {
        return thirdEvent;
    }

    /**
     * Sets third event.
     *
     * @param thirdEvent the third event
     */
    public void setThirdEvent(GenericEvent thirdEvent) {
        this.thirdEvent = thirdEvent;
    }

    /**
     * Gets fourth event.
     *
     * @return the fourth event
     */
    public GenericEvent getFourthEvent() {
        return fourthEvent;
    }

    /**
     * Sets fourth event.
     *
     * @param fourthEvent the fourth event
     */
    public void setFourthEvent(GenericEvent fourthEvent) {
        this.fourthEvent = fourthEvent;
    }

    /**
     * Static nested so Gson can create it through its no-argument constructor. A non-static inner
     * class would need an enclosing ResponseRequestClaimState instance.
     */
    public static class GenericEvent {

        /**
         * Null when the key is missing. The class applies no unit to the number.
         */
        @Expose
        @SerializedName("date")
        private Long date;

        /**
         * Kept as free text. No set of allowed values is checked here.
         */
        @Expose
        @SerializedName("circleColorFlag")
        private String circleColorFlag;

        @Expose
        @SerializedName("eventLabel")
        private String eventLabel;

        @Expose
        @SerializedName("eventSublabel")
        private String eventSublabel;

        @Expose
        @SerializedName("benefitDetail")
        private String benefitDetail;

        /**
         * Boxed, so it has three states: true, false, and null for an absent key. A plain if on it
         * unboxes and throws on null.
         */
        @Expose
        @SerializedName("attention")
        private Boolean attention;

        /**
         * Null, not empty, when the key is missing. The getter returns the stored list itself.
         */
        @Expose
        @SerializedName("conditions")
        private List<Conditions> conditions;

        /**
         * A Float keeps about seven significant digits, so 1234567.89 reads back as 1234567.9. It
         * is null when absent.
         */
        @Expose
        @SerializedName("value")
        private Float value;

        @Expose
        @SerializedName("eventDescription")
        private String eventDescription;

        /**
         * Gets date.
         *
         * @return the date
         */
        public Long getDate() {
            return date;
        }

        /**
         * Sets date.
         *
         * @param date dátum timestamp
         */
        public void setDate(Long date) {
            this.date = date;
        }

        /**
         * Gets circle color flag.
         *
         * @return the circle color flag
         */
        public String getCircleColorFlag() {
            return circleColorFlag;
        }

        /**
         * Sets circle color flag.
         *
         * @param circleColorFlag farba kolieska
         */
        public void setCircleColorFlag(String circleColorFlag) {
            this.circleColorFlag = circleColorFlag;
        }

        /**
         * Gets event label.
         *
         * @return the event label
         */
        public String getEventLabel() {
            return eventLabel;
        }

        /**
         * Sets event label.
         *
         * @param eventLabel popis udalosti
         */
        public void setEventLabel(String eventLabel) {
            this.eventLabel = eventLabel;
        }

        /**
         * Gets event sublabel.
         *
         * @return the event sublabel
         */
        public String getEventSublabel() {
            return eventSublabel;
        }

        /**
         * Sets event sublabel.
         *
         * @param eventSublabel the event sublabel
         */
        public void setEventSublabel(String eventSublabel) {
            this.eventSublabel = eventSublabel;
        }

        /**
         * Gets benefit detail.
         *
         * @return the benefit detail
         */
        public String getBenefitDetail() {
            return benefitDetail;
        }

        /**
         * Sets benefit detail.
         *
         * @param benefitDetail the benefit detail
         */
        public void setBenefitDetail(String benefitDetail) {
            this.benefitDetail = benefitDetail;
        }

        /**
         * Gets attention.
         *
         * @return the attention
         */
        public Boolean getAttention() {
            return attention;
        }

        /**
         * Sets attention.
         *
         * @param attention vyžaduje vizuálne zvýraznenie v danom zobrazení
         */
        public void setAttention(Boolean attention) {
            this.attention = attention;
        }

        /**
         * Gets conditions.
         *
         * @return the conditions
         */
        public List<Conditions> getConditions() {
            return conditions;
        }

        /**
         * Sets conditions.
         *
         * @param conditions podmienky vybavenia žiadosti
         */
        public void setConditions(List<Conditions> conditions) {
            this.conditions = conditions;
        }

        /**
         * Gets value.
         *
         * @return the value
         */
        public Float getValue() {
            return value;
        }

        /**
         * Sets value.
         *
         * @param value the value
         */
        public void setValue(Float value) {
            this.value = value;
        }

        /**
         * Gets event description.
         *
         * @return the event description
         */
        public String getEventDescription() {
            return eventDescription;
        }

        /**
         * Sets event description.
         *
         * @param eventDescription doplňujúci popis udalosti
         */
        public void setEventDescription(String eventDescription) {
            this.eventDescription = eventDescription;
        }

    }

    /**
     * Static nested for the same reason as GenericEvent, so Gson can build list elements without
     * an outer instance.
     */
    public static class Conditions {

        /**
         * Boxed, so null for an absent key differs from an explicit false. Unbox only after a
         * check.
         */
        @Expose
        @SerializedName("condition")
        private Boolean condition;

        @Expose
        @SerializedName("conditionName")
        private String conditionName;

        @Expose
        @SerializedName("detailDescription")
        private String detailDescription;

        /**
         * Gets condition.
         *
         * @return the condition
         */
        public Boolean getCondition() {
            return condition;
        }

        /**
         * Sets condition.
         *
         * @param condition the condition
         */
        public void setCondition(Boolean condition) {
            this.condition = condition;
        }

        /**
         * Gets condition name.
         *
         * @return the condition name
         */
        public String getConditionName() {
            return conditionName;
        }

        /**
         * Sets condition name.
         *
         * @param conditionName skrátený popis podmienky
         */
        public void setConditionName(String conditionName) {
            this.conditionName = conditionName;
        }

        /**
         * Gets detail description.
         *
         * @return the detail description
         */
        public String getDetailDescription() {
            return detailDescription;
        }

        /**
         * Sets detail description.
         *
         * @param detailDescription plný popis podmienky
         */
        public void setDetailDescription(String detailDescription) {
            this.detailDescription = detailDescription;
        }

    }

}
