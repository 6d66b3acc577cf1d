package com.telleza.ce.vszp.patient.presentation.theme

// Other spellings of the styles in Type.kt and the shapes in Shape.kt that the screens read;
// a file of their own, as names differing only in case would clash on the JVM in one file.
val body = Body
val bodyLargeBold = BodyLargeBold
val bodyLargeRegular = BodyLargeRegular
val bodyLargeSemiBold = BodyLargeSemiBold
val bodyLargeSemiboldRed = BodyLargeSemiboldRed
val errorLabel = ErrorLabel
val headlineMediumBold = HeadlineMediumBold
val headlineSmall = HeadlineSmall
val label1 = Label1
val label2 = Label2
val label3 = Label3
val label4 = Label4
val label5 = Label5
val label6 = Label6
val label7 = Label7
val label8 = Label8
val labelSmall = LabelSmall
val paragraph1 = Paragraph1
val paragraph2 = Paragraph2
val paragraph3 = Paragraph3
val paragraph4 = Paragraph4
val paragraphHero = ParagraphHero
val paragraphToolbar = ParagraphToolbar
val typography = Typography
val ButtonShape = buttonShape
val CardShape = cardShape
