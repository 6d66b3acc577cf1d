package com.telleza.ce.vszp.patient.presentation.theme

// Lower-case names read by the phase-2 screens; same values as the constants in Color.kt.
// A file of their own, as names differing only in case would clash on the JVM in one file.
val bernRed = BernRed
val bitterSweet = BitterSweet
val blackAlpha32 = BlackAlpha32
val brown = Brown
val darkBlue = DarkBlue
val darkGrayDisable = DarkGrayDisable
val darkGrayPressed = DarkGrayPressed
val deepDarkGreen = DeepDarkGreen
val lightGray = LightGray
val mediumGray = MediumGray
val mediumGreen = MediumGreen
val neonGreen = NeonGreen
val neutral50 = Neutral50
val neutral50Alpha60 = Neutral50Alpha60
val neutral99 = Neutral99
val neutralPalette60 = NeutralPalette60
val neutralVariant80 = NeutralVariant80
val neutralVariant90 = NeutralVariant90
val neutralVariant99 = NeutralVariant99
val pink = Pink
val porcelain = Porcelain
val primary40 = Primary40
val primary50 = Primary50
val primary60 = Primary60
val primary80 = Primary80
val secondaryPink60 = SecondaryPink60
val softBlue = SoftBlue
val softGreen = SoftGreen
val tiara = Tiara
val verditer = Verditer
val warningRed = WarningRed
val warningRedDark = WarningRedDark
val white = White
val whiteLinear = WhiteLinear
val yellow = Yellow
val dividerColor = NeutralVariant80
