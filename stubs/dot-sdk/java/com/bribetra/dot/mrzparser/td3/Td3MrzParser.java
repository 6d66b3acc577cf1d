// Stand-in for the MRZ parser's Td3MrzParser (outside code): parses the lines of a TD3 (passport) MRZ.
package com.bribetra.dot.mrzparser.td3;

import java.util.List;

public interface Td3MrzParser {

    Td3MachineReadableZone parse(List<String> lines);
}
