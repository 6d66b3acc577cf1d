/*
 * Converts StateResp to and from a four-field JSON object with Moshi, handing each field's value
 * to a per-type adapter that is looked up once when the adapter is built. Reading matches each
 * name against a prebuilt options table and stores values in nullable locals. It skips unknown
 * names and builds StateResp only after the object closes, so a required field may appear anywhere
 * in the object. Writing emits the four names in a fixed order.
 */
package com.telleza.onboarding.data.model.dto.response

import com.telleza.onboarding.data.model.FailReason
import com.telleza.onboarding.data.model.OnboardingProcessState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class StateRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StateResp>() {
    /**
     * The index of each name here is the branch number used in fromJson's when, so reordering this
     * list sends values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onboardingProcessState",
        "onboardingToken", "failReasons", "refreshTime")

    private val onboardingProcessStateAdapter: JsonAdapter<OnboardingProcessState> =
        moshi.adapter<OnboardingProcessState>(OnboardingProcessState::class.java, emptySet(),
            "onboardingProcessState")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "onboardingToken")

    /**
     * Types.arrayOf builds the generic array type so Moshi can resolve an adapter for
     * Array<FailReason> rather than a raw array.
     */
    private val arrayOfFailReasonAdapter: JsonAdapter<Array<FailReason>> =
        moshi.adapter<Array<FailReason>>(Types.arrayOf(FailReason::class.java), emptySet(),
            "failReasons")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "refreshTime")

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("StateResp").append(')')
        }

    /**
     * Fields are accepted in any order, and a repeated name overwrites the earlier value.
     * onboardingToken is the only optional field, and it ends up null whether it is absent or
     * explicitly null. For example, {"failReasons":[],"onboardingProcessState":…} without
     * refreshTime fails at construction with missingProperty.
     */
    override fun fromJson(reader: JsonReader): StateResp {
        var onboardingProcessState: OnboardingProcessState? = null
        var onboardingToken: String? = null
        var failReasons: Array<FailReason>? = null
        var refreshTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull, while
                // a field that is absent fails later with missingProperty.
                0 -> onboardingProcessState = onboardingProcessStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onboardingProcessState", "onboardingProcessState", reader)
                1 -> onboardingToken = nullableStringAdapter.fromJson(reader)
                2 -> failReasons = arrayOfFailReasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failReasons", "failReasons", reader)
                3 -> refreshTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshTime", "refreshTime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so the reader is left at the
                    // next name or the closing brace.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the required fields are checked, so an error from a
        // malformed object is raised before any missing-property error.
        reader.endObject()
        return StateResp(
            onboardingProcessState = onboardingProcessState ?: throw Util.missingProperty("onboardingProcessState", "onboardingProcessState", reader),
            onboardingToken = onboardingToken,
            failReasons = failReasons ?: throw Util.missingProperty("failReasons", "failReasons", reader),
            refreshTime = refreshTime ?: throw Util.missingProperty("refreshTime", "refreshTime", reader)
        )
    }

    /**
     * A null StateResp is rejected outright; callers that need to write null go through a nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: StateResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onboardingProcessState")
        onboardingProcessStateAdapter.toJson(writer, value_.onboardingProcessState)
        writer.name("onboardingToken")
        nullableStringAdapter.toJson(writer, value_.onboardingToken)
        writer.name("failReasons")
        arrayOfFailReasonAdapter.toJson(writer, value_.failReasons)
        writer.name("refreshTime")
        longAdapter.toJson(writer, value_.refreshTime)
        writer.endObject()
    }
}
