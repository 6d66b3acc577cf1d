package com.telleza.ce.vszp.patient.presentation.ui.insuranceCard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.telleza.ce.vszp.patient.domain.model.InsuranceCardModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Barcode
import kotlin.math.roundToInt

@Composable
private fun InsuranceCardWithChip(
    model: InsuranceCardModel.InsuranceCardWithChipModel,
    fontSize: TextUnit,
    onFontChanged: (TextUnit) -> Unit
) {
    // Both frames share left and width, so the id text is centred in the barcode's column.
    InsuranceCardBase(
        views = listOf(
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    left = 0.565.toDouble(),
                    top = 0.81.toDouble(),
                    width = 0.372.toDouble(),
                    height = 0.11.toDouble()
                ),
                view = { Barcode(barcode = model.insuredUserId, height = Dp.Unspecified) }
            ),
            InsuranceCardCustomView(
                frame = InsuranceCardViewFrame(
                    left = 0.565.toDouble(),
                    top = 0.915.toDouble(),
                    width = 0.372.toDouble(),
                    height = 0.05.toDouble()
                ),
                view = {
                    InsuranceCardCustomViewText(
                        text = model.insuredUserId,
                        font = TextAlign.Center,
                        fontSize = fontSize,
                        onChange = onFontChanged
                    )
                }
            )
        )
    )
}

@Composable
private fun InsuranceCardBase(
    views: List<InsuranceCardCustomView>
) {
    Layout(
        contents = views.map { it.view },
        modifier = Modifier.zIndex(2f),
        measurePolicy = object : MultiContentMeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<List<Measurable>>,
                constraints: Constraints
            ): MeasureResult {
                // Width follows the incoming max width, so the parent must bound it. For w = 545,
                // h = 341.
                val w = constraints.maxWidth
                // Card height keeps the 545:341 aspect ratio of the card image
                val h = (341 * (w.toFloat() / 545)).roundToInt()
                val placeables: MutableList<Placeable> = ArrayList()

                measurables.forEachIndexed { i, t ->
                    placeables.addAll(
                        t.map {
                            // Each child gets a fixed size taken from its frame fractions. For w =
                            // 1090 and h = 682, the barcode becomes 405 x 75 px (0.372 * 1090 and
                            // 0.11 * 682).
                            it.measure(
                                Constraints(
                                    minWidth = (views[i].frame.width * w).roundToInt(),
                                    maxWidth = (views[i].frame.width * w).roundToInt(),
                                    minHeight = (views[i].frame.height * h).roundToInt(),
                                    maxHeight = (views[i].frame.height * h).roundToInt()
                                )
                            )
                        }
                    )
                }

                // placeRelative mirrors x in right-to-left layouts, so frame.left counts from the
                // start edge.
                return layout(w, h) {
                    // The placeable index is reused as the view index, so this lines up only while
                    // each view emits exactly one measurable.
                    placeables.forEachIndexed { i, placeable ->
                        placeable.placeRelative(
                            x = (views[i].frame.left * w).roundToInt(),
                            y = (views[i].frame.top * h).roundToInt()
                        )
                    }
                }
            }
        }
    )
}
