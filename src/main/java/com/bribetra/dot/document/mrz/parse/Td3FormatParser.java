/*
 * Adapts a Td3MrzParser to FormatParser by wrapping its output in a MachineReadableZone with only
 * the TD3 slot filled; exceptions from the wrapped parser pass through unchanged.
 */
package com.bribetra.dot.document.mrz.parse;

import com.bribetra.dot.document.mrz.MachineReadableZone;
import com.bribetra.dot.mrzparser.td3.Td3MrzParser;

import java.util.List;

public class Td3FormatParser implements FormatParser {

    private final Td3MrzParser parser;

    public Td3FormatParser(Td3MrzParser parser) {
        this.parser = parser;
    }

    @Override
    public MachineReadableZone parse(final List<String> lines) {
        return MachineReadableZone.of(parser.parse(lines));
    }
}
