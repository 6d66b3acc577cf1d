/*
 * Turns text into the character string that a Code 128 barcode font draws, switching between set B
 * and the digit-pair set C as it goes. generateStringToBarcode validates the input, then walks it
 * left to right. It emits start and switch characters, single characters in B and digit pairs in
 * C, and finally the checksum character and a fixed closing character. IsNumber is the look-ahead
 * that decides whether a run of digits is long enough to enter C.
 */
package sk.fenvitix.vszp.patient.util;

/**
 * CEncoderBarCode128 (java)<br><br>
 * Converts BarCode Data to Code 128 (Auto)<br>
 * <br>Accepts data chars with codes 32-126
 */
public class CEncoderBarCode128 {

    private static String TAG = "CEncoderBarCode128";

    private CEncoderBarCode128() {
    }

    public static String generateStringToBarcode(String InputValue) {
        Boolean CodeB;
        int NextCharPos = 0;
        int CheckSumVal = 0;
        int Counter;
        int Pointer;

        int BlockLength;

        String Code128 = "";

        // Null, empty, or any character outside 32–126 yields an empty string rather than an
        // exception.
        if (InputValue == null || InputValue.length() == 0) {
            return Code128;
        }

        Boolean IsValid = true;

        // validate inputvalue
        for (int i = 0; i < (InputValue.length()); i++) {
            if (InputValue.charAt(i) < 32 || InputValue.charAt(i) > 126) {
                IsValid = false;
                break;
            }
        }

        if (IsValid) {
            CodeB = true;

            while (NextCharPos < InputValue.length()) {
                if (CodeB) {
                    // C is entered for 4 digits at the start or when exactly 4 characters remain,
                    // and otherwise only for 6 digits in a row. For example, "12345" starts in C
                    // with pairs 12 and 34, then switches to B for the odd 5.
                    if (NextCharPos == 0 || NextCharPos + 4 == InputValue.length()) {
                        BlockLength = 4;
                    } else {
                        BlockLength = 6;
                    }
                    if (IsNumber(InputValue, NextCharPos, BlockLength) < 0) {
                        //Switch TO Code C
                        if (NextCharPos == 0) {
                            Code128 = String.valueOf((char) (205));
                        } else {
                            Code128 = Code128 + String.valueOf((char) (199));
                        }
                        CodeB = false;
                    } else if (NextCharPos == 0) {
                        // Add Start Tag for Code B
                        Code128 = String.valueOf((char) (204));
                    }
                }
                if (!CodeB) {
                    if (IsNumber(InputValue, NextCharPos, 2) < 0) {
                        Counter = Integer.parseInt(InputValue.substring(NextCharPos, NextCharPos + 2));

                        // Pair values 0–94 become the character value+32 and 95–99 become
                        // value+100; the checksum loop reverses the same split.
                        if (Counter < 95) {
                            Counter = Counter + 32;
                        } else {
                            Counter = Counter + 100;
                        }

                        Code128 = Code128 + String.valueOf((char) (Counter));
                        NextCharPos = NextCharPos + 2;
                    } else {
                        CodeB = true;
                        Code128 = Code128 + String.valueOf((char) (200));
                    }
                }
                if (CodeB) {
                    Code128 = Code128 + InputValue.substring(NextCharPos, NextCharPos + 1);
                    NextCharPos = NextCharPos + 1;
                }

            }

            //Get Code 128 Checksum
            for (int i = 0; i < Code128.length(); i++) {
                // Each character is mapped back to its symbol value and weighted by its position,
                // and the start character is not weighted. For example, "1234" encodes as 205, 44,
                // 66, which gives 105, then (105+12)%103=14, then (14+68)%103=82, so the check
                // character is 82+32=114.
                Pointer = Code128.charAt(i);
                if (Pointer < 127) {
                    Pointer = Pointer - 32;
                } else {
                    Pointer = Pointer - 100;
                }
                if (i == 0) {
                    CheckSumVal = Pointer;
                } else {
                    CheckSumVal = (CheckSumVal + (Pointer * i)) % 103;
                }
            }

            // Add Checksum
            if (CheckSumVal < 95) {
                CheckSumVal = CheckSumVal + 32;
            } else {
                CheckSumVal = CheckSumVal + 100;
            }
            Code128 = Code128 + String.valueOf((char) (CheckSumVal)) + String.valueOf((char) (206));

        }
        return Code128;
    }

    /**
     * When fewer than MinCharPos characters remain, it returns MinCharPos-1 without checking, so
     * the rest counts as not numeric. For example, one character left with MinCharPos 2 returns 1.
     */
    private static int IsNumber(String InputValue, int CharPos, int MinCharPos) {
        // Tests whether the next MinCharPos chars from CharPos are all digits.
        // Returns a negative value if so, otherwise the offset of the last non-digit found
        int i = MinCharPos - 1;
        while (CharPos + i < InputValue.length()) {
            while (i >= 0 && (InputValue.charAt(CharPos + i) >= '0' && InputValue.charAt(CharPos + i) <= '9')) {
                i -= 1;
            }
            break;
        }
        return i;
    }
}
