package com.bribetra.dot.mrzparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bribetra.dot.document.mrz.MachineReadableZone;
import com.bribetra.dot.document.mrz.MrzChecksumValidator;
import com.bribetra.dot.document.mrz.TravelDocumentType;
import com.bribetra.dot.mrzparser.checksum.DefaultChecksumCalculator;
import com.bribetra.dot.mrzparser.td1.DefaultTd1MrzParser;
import com.bribetra.dot.mrzparser.td1.Td1MachineReadableZone;
import com.bribetra.dot.mrzparser.td2.DefaultTd2MrzParser;
import com.bribetra.dot.mrzparser.td2.Td2MachineReadableZone;
import com.bribetra.dot.mrzparser.td3.DefaultTd3MrzParser;
import com.bribetra.dot.mrzparser.td3.Td3MachineReadableZone;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/**
 * The MRZ rules the ID scan rests on: ICAO 9303 check digits and the TD1, TD2 and TD3 layouts, read
 * from the ICAO specimens.
 */
public class MrzParserTest {

    private static final List<String> TD1 = Arrays.asList(
            "I<UTOD231458907<<<<<<<<<<<<<<<",
            "7408122F1204159UTO<<<<<<<<<<<6",
            "ERIKSSON<<ANNA<MARIA<<<<<<<<<<");

    private static final List<String> TD2 = Arrays.asList(
            "I<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<",
            "D231458907UTO7408122F1204159<<<<<<<6");

    private static final List<String> TD3 = Arrays.asList(
            "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<",
            "L898902C36UTO7408122F1204159ZE184226B<<<<<10");

    @Test
    public void checkDigitsFollowIcao() {
        final DefaultChecksumCalculator calculator = new DefaultChecksumCalculator();
        assertEquals(6, calculator.calculate("L898902C3"));
        assertEquals(2, calculator.calculate("740812"));
        assertEquals(9, calculator.calculate("120415"));
        assertEquals(calculator.calculate("AB12<<<<"), calculator.calculate("AB12"));
    }

    @Test
    public void td1SpecimenIsReadAndValid() {
        final Td1MachineReadableZone zone = new DefaultTd1MrzParser().parse(TD1);
        assertEquals("D23145890", zone.getDocumentNumber().getValue());
        assertEquals("UTO", zone.getIssuingState().getValue());
        assertEquals(Integer.valueOf(74), zone.getDateOfBirth().getDate().getYear());
        assertEquals("F", zone.getSex().getValue());
        assertEquals("ERIKSSON", zone.getName().getPrimaryIdentifier().getValue());
        assertEquals("ANNA MARIA", zone.getName().getSecondaryIdentifier().getValue());
        assertTrue(zone.hasValidChecksum());
        assertTrue(MrzChecksumValidator.isChecksumValid(TravelDocumentType.TD1, MachineReadableZone.of(zone)));
    }

    @Test
    public void td2SpecimenIsReadAndValid() {
        final Td2MachineReadableZone zone = new DefaultTd2MrzParser().parse(TD2);
        assertEquals("D23145890", zone.getDocumentNumber().getValue());
        assertEquals("UTO", zone.getNationality().getValue());
        assertTrue(zone.getOptionalData().isEmpty());
        assertTrue(zone.hasValidChecksum());
    }

    @Test
    public void td3SpecimenIsReadAndValid() {
        final Td3MachineReadableZone zone = new DefaultTd3MrzParser().parse(TD3);
        assertEquals("L898902C3", zone.getDocumentNumber().getValue());
        assertEquals("ZE184226B", zone.getPersonalNumber().getValue());
        assertEquals(Integer.valueOf(12), zone.getDateOfExpiry().getDate().getYear());
        assertTrue(zone.hasValidChecksum());
    }

    @Test
    public void alteredCharacterBreaksTheChecksum() {
        final List<String> altered = Arrays.asList(TD3.get(0), "L898902C36UTO7408122F1204169ZE184226B<<<<<10");
        final Td3MachineReadableZone zone = new DefaultTd3MrzParser().parse(altered);
        assertFalse(zone.getDateOfExpiry().isChecksumValid());
        assertFalse(zone.hasValidChecksum());
        assertFalse(MrzChecksumValidator.isChecksumValid(TravelDocumentType.TD3, MachineReadableZone.of(zone)));
    }

    @Test
    public void unreadableSexIsNull() {
        final List<String> noSex = Arrays.asList(TD1.get(0), "7408122<1204159UTO<<<<<<<<<<<6", TD1.get(2));
        assertNull(new DefaultTd1MrzParser().parse(noSex).getSex());
    }

    @Test(expected = IllegalArgumentException.class)
    public void wrongLineLengthIsRefused() {
        new DefaultTd3MrzParser().parse(Arrays.asList(TD3.get(0), "L898902C36UTO"));
    }
}
