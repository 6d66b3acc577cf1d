// Stand-in for the MRZ parser's Td2MrzParser (outside code): parses the lines of a TD2 MRZ.
package com.bribetra.dot.mrzparser.td2;

import java.util.List;

public interface Td2MrzParser {

    Td2MachineReadableZone parse(List<String> lines);
}
