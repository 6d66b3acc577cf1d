/*
 * Contract for parsing MRZ lines when the caller already knows which travel document type to
 * apply.
 */
package com.bribetra.dot.document.mrz.parse;

import com.bribetra.dot.document.mrz.MachineReadableZone;
import com.bribetra.dot.document.mrz.TravelDocumentType;

import java.util.List;

public interface MrzParser {

    MachineReadableZone parse(List<String> lines, TravelDocumentType travelDocumentType);

}
