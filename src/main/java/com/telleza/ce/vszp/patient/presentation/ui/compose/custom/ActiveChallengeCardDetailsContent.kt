/*
 * Supplies the content of a row as a callable that takes the row scope, the composer and a changed
 * mask. Unless the composer can skip it, it emits a column weighted to fill the row, holding the
 * challenge name, a spacer, progress data, another spacer and the remaining time. After the column
 * come a 12 spacer and, when a position is present, a position chip. All values arrive through the
 * constructor together with dirty, whose bit slices are shifted into the changed argument of each
 * child call.
 */
package com.telleza.ce.vszp.patient.presentation.ui.compose.custom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import com.telleza.ce.vszp.patient.presentation.model.SportProgramDurationUiModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer4
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType

internal class ActiveChallengeCardDetailsContent(
    private val position: Long?,
    private val title: String,
    private val dirty: Int,
    private val type: SportProgramChallengeType,
    private val currentProgress: Double,
    private val challengeGoal: Double,
    private val units: String,
    private val duration: SportProgramDurationUiModel
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        var changedFlags = changed
        // When changed has no bits under mask 14, nothing is known yet about the scope, so the
        // composer is asked and 4 (changed) or 2 (unchanged) is ORed in.
        if ((changed and 14) == 0) {
            changedFlags = changed or if (composer.changed(scope)) 4 else 2
        }
        // Skipping needs the masked flags to equal exactly 18. For example, changed 16 with an
        // unchanged scope becomes 16 or 2 = 18 and skips while the composer is skipping, while
        // changed 0 gives 2 and the content is emitted again.
        if ((changedFlags and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2075130912,
                    changed,
                    -1,
                    "com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ActiveChallengeCard.<anonymous>.<anonymous> (SportProgramItems.kt:258)"
                )
            }
            // The weight comes from the row scope, so the column takes the row width left after
            // the spacer and chip that follow it.
            val modifier2 = with(scope) { Modifier.weight(1.0f) }

            // Weighted column with the challenge name, progress data and remaining time
            composer.startReplaceableGroup(-483455358)
            sourceInformation(composer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
            val arrangementn_top = Arrangement.Top
            val align = Alignment.Start
            val mutablePolicy: MeasurePolicy = columnMeasurePolicy(arrangementn_top, align, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            var kHashCode = composer.compoundKeyHash
            val runtimeCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val modifier4 = modifierMaterializerOf(modifier2)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(mutablePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(runtimeCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written into the node only when the node is new or the hash differs
            // from the remembered one, so an unchanged hash costs no update.
            if (composer.inserting || composer.rememberedValue() != kHashCode) {
                composer.updateRememberedValue(kHashCode)
                composer.apply(kHashCode, setCompositeKeyHash)
            }
            modifier4.invoke(SkippableUpdater(composer), composer, 0x0 /* 0 */)
            composer.startReplaceableGroup(2058660585)
            sourceInformationMarkerStart(composer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
            // The title's change bits are dirty shifted right by 9 and masked with 0xe, so dirty
            // bit 10 lands on bit 1; 0x30 is ORed in as a fixed value.
            ChallengeItemChallengeName(this.title, 0x1 /* 1 */, composer, ((this.dirty shr 9) and 0xe) or 0x30, 0x0 /* 0 */)
            Spacer4(composer, 0x0 /* 0 */)
            val type = this.type
            val d2 = this.currentProgress
            val d3 = this.challengeGoal
            val s2 = this.units
            val shifted = this.dirty shr 6
            // Besides the card values, ProgressData gets null and two zero longs; its mask keeps
            // dirty bits under 0x70 as they are and takes three more slices from dirty shifted
            // right by 6.
            ProgressData(
                null,
                type,
                d2,
                d3,
                s2,
                0L,
                0L,
                composer,
                (this.dirty and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000),
                0x61 /* 97 */
            )
            Spacer4(composer, 0x0 /* 0 */)
            // The duration's bits are dirty shifted right by 24 and masked with 0xe.
            TimeLimitLeft(this.duration, composer, (this.dirty shr 24) and 0xe)
            // Ends run in reverse of the starts: marker, content group, node, layout group, column
            // group; a missing or reordered end would leave the composer's groups unbalanced.
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            Spacer12(composer, 0x0 /* 0 */)
            val position = this.position
            // With a null position no chip is emitted; otherwise its bits come from dirty shifted
            // right by 21.
            if (position != null) {
                ChallengeItemPositionChip(position, composer, (this.dirty shr 21) and 0xe)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
