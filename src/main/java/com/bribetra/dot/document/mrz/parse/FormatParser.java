/*
 * Contract for turning the MRZ lines of one fixed format into a zone.
 */
package com.bribetra.dot.document.mrz.parse;

import com.bribetra.dot.document.mrz.MachineReadableZone;

import java.util.List;

public interface FormatParser {

    MachineReadableZone parse(List<String> lines);

}
