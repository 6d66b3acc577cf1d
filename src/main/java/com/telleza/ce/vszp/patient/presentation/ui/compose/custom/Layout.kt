/*
 * Lays out composable cells in a grid whose rows may differ in length. GridLayout flattens the
 * cells into one Layout's content. Its measure policy splits the measured children back into rows
 * by row length, measures them column by column while shrinking the width still available, and
 * places each one at its column's and row's start offset, shifted by the cell's alignment. The
 * private list helpers split lists, keep per-row and per-column maxima, and turn sizes into start
 * offsets.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

typealias TwoDList<T> = List<List<T>>

@Composable
fun GridLayout(
    cells: TwoDList<GridLayoutCell>
) {
    val rowsCount = cells.size
    val rowsLengths = cells.map { it.size }
    // The column count is the longest row's length, so at least one row is required; max() throws
    // on an empty list.
    val columnsCount = rowsLengths.max()
    val flattenItems = cells.flatten()

    val measurePolicy: MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val columnWidths: MutableList<Int> = MutableList(columnsCount) { 0 }
        val rowHeights: MutableList<Int> = MutableList(rowsCount) { 0 }
        // Rebuilds the row structure from the flat measurables, which arrive in flattenItems
        // order, one child per cell's content.
        val rows: TwoDList<Measurable> = splitList(measurables, rowsLengths)
        val placeables: List<MutableList<Placeable>> = MutableList(rowsCount) { mutableListOf() }

        var currentContraints: Constraints = constraints

        // Columns are measured one by one; each following column gets only the width left over.
        for (columnIndex: Int in 0 until columnsCount) {
            rows.forEachIndexed row@{ rowIndex, currentRow: List<Measurable> ->
                if (!currentRow.canContainsIndex(columnIndex)) return@row

                val element: Measurable = currentRow[columnIndex]
                // Every cell is measured with the constraints left after all earlier columns, so a
                // wide first column squeezes the later ones.
                val placeable: Placeable = element.measure(currentContraints)

                rowHeights.takeHigher(rowIndex, placeable.height)
                columnWidths.takeHigher(columnIndex, placeable.width)
                // Columns are visited in increasing order and short rows are skipped, so
                // columnIndex always equals the row's current size and this insertion is an
                // append.
                placeables.addToLocation(rowIndex, columnIndex, placeable)
            }

            val remainingWidth: Int = currentContraints.maxWidth - columnWidths[columnIndex]
            // For example, maxWidth 300 with column 0 at 120 wide leaves the next column at most
            // 180, and minWidth is capped at 180 so it never exceeds maxWidth.
            currentContraints = currentContraints.copy(
                minWidth = currentContraints.minWidth.coerceAtMost(remainingWidth),
                maxWidth = remainingWidth
            )
        }

        // For widths [120, 80, 50] this gives starts [0, 120, 200].
        val sumWidthsList: MutableList<Int> = columnWidths.sumItemsByIndex()
        val sumHeightsList: MutableList<Int> = rowHeights.sumItemsByIndex()

        // The reported size is the sum of the column maxima and row maxima; it is not clamped to
        // the incoming constraints.
        val width: Int = columnWidths.sum()
        val height: Int = rowHeights.sum()

        layout(width, height) {
            placeables.forEachIndexed row@{ rowIndex, currentRow: List<Placeable> ->
                currentRow.forEachIndexed { columnIndex: Int, element: Placeable ->
                    val alignment: Alignment = cells[rowIndex][columnIndex].alignment
                    // Aligns the child inside its cell box, which is column width by row height;
                    // the direction is fixed to left-to-right.
                    val alignmentOffset: IntOffset = alignment.align(
                        IntSize(element.width, element.height),
                        IntSize(
                            width = columnWidths[columnIndex],
                            height = rowHeights[rowIndex]
                        ),
                        LayoutDirection.Ltr
                    )

                    element.place(
                        x = sumWidthsList[columnIndex] + alignmentOffset.x,
                        y = sumHeightsList[rowIndex] + alignmentOffset.y
                    )
                }
            }
        }
    }

    Layout(
        content = { flattenItems.forEach { it.content() } },
        modifier = Modifier,
        measurePolicy = measurePolicy
    )
}

@Throws(IndexOutOfBoundsException::class)
private fun <T> splitList(list: List<T>, sizes: List<Int>): TwoDList<T> {
    var startIndex = 0
    val newList: MutableList<List<T>> = mutableListOf()

    for (size: Int in sizes) {
        val from: Int = startIndex
        val to: Int = startIndex + size
        startIndex += size

        // Throws if the sizes add up to more than the list holds; items past their total are left
        // out.
        val sublist: List<T> = list.subList(fromIndex = from, toIndex = to)
        newList.add(sublist)
    }

    return newList
}

private fun <T> List<T>.canContainsIndex(index: Int): Boolean = index < size

private fun MutableList<Int>.takeHigher(
    index: Int,
    value: Int
) {
    if (value > this[index]) this[index] = value
}

// For every index, the sum of all items before it (the start offset of that row or column).
private fun MutableList<Int>.sumItemsByIndex(): MutableList<Int> {
    var lastSum = 0
    val newList: MutableList<Int> = mutableListOf()

    forEachIndexed { index: Int, currentItem: Int ->
        val currentSum = lastSum + currentItem

        // Because index equals the new list's size, this appends the running sum of the items
        // before this one.
        newList.add(index, lastSum)
        lastSum = currentSum
    }

    return newList
}

private fun List<MutableList<Placeable>>.addToLocation(rowIndex: Int, columnIndex: Int, item: Placeable) =
    this[rowIndex].add(columnIndex, item)
