/*
 * Adapts a Td2MrzParser to FormatParser by wrapping its output in a MachineReadableZone with only
 * the TD2 slot filled; exceptions from the wrapped parser pass through unchanged.
 */
package com.bribetra.dot.document.mrz.parse;

import com.bribetra.dot.document.mrz.MachineReadableZone;
import com.bribetra.dot.mrzparser.td2.Td2MrzParser;

import java.util.List;

public class Td2FormatParser implements FormatParser {

    private final Td2MrzParser parser;

    public Td2FormatParser(Td2MrzParser parser) {
        this.parser = parser;
    }

    @Override
    public MachineReadableZone parse(final List<String> lines) {
        return MachineReadableZone.of(parser.parse(lines));
    }
}
