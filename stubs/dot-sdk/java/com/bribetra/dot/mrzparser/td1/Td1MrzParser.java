// Stand-in for the MRZ parser's Td1MrzParser (outside code): parses the lines of a TD1 MRZ.
package com.bribetra.dot.mrzparser.td1;

import java.util.List;

public interface Td1MrzParser {

    Td1MachineReadableZone parse(List<String> lines);
}
