/*
 * Dispatches parsing to the FormatParser registered for the given travel document type. The
 * constructor checks that the map holds an entry for every TravelDocumentType. As a result, the
 * lookup in parse finds a parser for any non-null type, as long as the caller does not change the
 * map afterwards. The map is kept as passed rather than copied.
 */
package com.bribetra.dot.document.mrz.parse;

import com.bribetra.dot.document.mrz.MachineReadableZone;
import com.bribetra.dot.document.mrz.TravelDocumentType;

import java.util.List;
import java.util.Map;

public class UniversalMrzParser implements MrzParser {

    private final Map<TravelDocumentType, FormatParser> universalTravelDocumentMrzParsers;

    public UniversalMrzParser(final Map<TravelDocumentType, FormatParser> universalTravelDocumentMrzParsers) {
        validateParsers(universalTravelDocumentMrzParsers);

        this.universalTravelDocumentMrzParsers = universalTravelDocumentMrzParsers;
    }

    private void validateParsers(final Map<TravelDocumentType, FormatParser> universalTravelDocumentMrzParsers) {
        for (TravelDocumentType travelDocumentType : TravelDocumentType.values()) {
            if (!universalTravelDocumentMrzParsers.containsKey(travelDocumentType)) {
                throw new IllegalArgumentException("'universalTravelDocumentMrzParsers' do not contain a parser for travel document type: " + travelDocumentType);
            }
        }
    }

    @Override
    public MachineReadableZone parse(final List<String> lines, final TravelDocumentType travelDocumentType) {
        if (lines == null) {
            throw new IllegalArgumentException("'lines' must not be null");
        }

        // Checked explicitly because, depending on the map, a null key would make the lookup below
        // return null or throw.
        if (travelDocumentType == null) {
            throw new IllegalArgumentException("'travelDocumentType' must not be null");
        }

        return universalTravelDocumentMrzParsers.get(travelDocumentType).parse(lines);
    }
}
