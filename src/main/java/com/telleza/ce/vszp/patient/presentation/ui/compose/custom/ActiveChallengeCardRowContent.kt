/*
 * Supplies row content that, unless the composer can skip it, emits a horizontally centred column
 * holding a progress indicator, a spacer and the level dots. The indicator's icon and colour are
 * chosen by the challenge type: STEPS, CALORIES and DISTANCE each get their own drawable and theme
 * colour, and any other type emits an empty group and no indicator. Progress, goal and level come
 * from the constructor, with their change bits cut from dirty. The groups, node and marker opened
 * for the column are closed in reverse order after the level dots.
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
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.darkBlue
import com.telleza.ce.vszp.patient.presentation.theme.primary50
import com.telleza.ce.vszp.patient.presentation.theme.softBlue
import com.telleza.ce.vszp.patient.presentation.ui.compose.components.Spacer12
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeLevel
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramChallengeType

internal class ActiveChallengeCardRowContent(
    private val type: SportProgramChallengeType,
    private val currentProgress: Double,
    private val challengeGoal: Double,
    private val dirty: Int,
    private val level: SportProgramChallengeLevel
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Unlike the sibling content that asks about the scope, this checks only the passed mask.
        // Changed 16 gives 16 and 0x51 = 16 and skips while the composer is skipping, whereas
        // changed 17 gives 17 and the content is emitted.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -203269183,
                    changed,
                    -1,
                    "com.telleza.ce.vszp.patient.presentation.ui.compose.custom.ActiveChallengeCard.<anonymous>.<anonymous> (SportProgramItems.kt:224)"
                )
            }

            // Column centered horizontally, holding the progress indicator and the level dots
            composer.startReplaceableGroup(-483455358)
            sourceInformation(composer, "CC(Column)P(2,3,1)77@3865L61,78@3931L133:Column.kt#2w3rfo")
            // The column gets a plain Modifier with no weight, so its size comes from its content
            // inside the row.
            val modifier: Modifier = Modifier
            val arrangementn_top = Arrangement.Top
            val align = Alignment.CenterHorizontally
            val mutablePolicy: MeasurePolicy = columnMeasurePolicy(arrangementn_top, align, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            var kHashCode = composer.compoundKeyHash
            val runtimeCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val modifier2 = modifierMaterializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // First composition creates the layout node; later passes reuse the node already in
            // place.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(mutablePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(runtimeCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || composer.rememberedValue() != kHashCode) {
                composer.updateRememberedValue(kHashCode)
                composer.apply(kHashCode, setCompositeKeyHash)
            }
            modifier2.invoke(SkippableUpdater(composer), composer, 0x0 /* 0 */)
            composer.startReplaceableGroup(2058660585)
            sourceInformationMarkerStart(composer, 276693656, "C79@3979L9:Column.kt#2w3rfo")
            // Each branch opens its own replaceable group with a distinct key, so a change of type
            // replaces the indicator instead of matching it against the previous branch's slots.
            when (this.type) {
                SportProgramChallengeType.STEPS -> {
                    composer.startReplaceableGroup(394254056)
                    // The two doubles take their change bits from dirty shifted right by 12 under
                    // masks 0xe and 0x70, with 0xc00 ORed in as a fixed value; every branch builds
                    // the same mask.
                    ChallengeProgressIndicator(
                        this.currentProgress,
                        this.challengeGoal,
                        R.drawable.ic_steps_only_icon_24,
                        primary50,
                        composer,
                        ((this.dirty shr 12) and 0xe) or 0xc00 or ((this.dirty shr 12) and 0x70)
                    )
                    composer.endReplaceableGroup()
                }

                SportProgramChallengeType.CALORIES -> {
                    composer.startReplaceableGroup(394254539)
                    ChallengeProgressIndicator(
                        this.currentProgress,
                        this.challengeGoal,
                        R.drawable.ic_calories_only_icon_24,
                        darkBlue,
                        composer,
                        ((this.dirty shr 12) and 0xe) or 0xc00 or ((this.dirty shr 12) and 0x70)
                    )
                    composer.endReplaceableGroup()
                }

                SportProgramChallengeType.DISTANCE -> {
                    composer.startReplaceableGroup(394255024)
                    ChallengeProgressIndicator(
                        this.currentProgress,
                        this.challengeGoal,
                        R.drawable.ic_distance_only_icon_24,
                        softBlue,
                        composer,
                        ((this.dirty shr 12) and 0xe) or 0xc00 or ((this.dirty shr 12) and 0x70)
                    )
                    composer.endReplaceableGroup()
                }

                else -> {
                    // Types without an indicator still open and close a group with a key of their
                    // own, which keeps the group structure consistent when the type changes;
                    // nothing is shown above the spacer.
                    composer.startReplaceableGroup(394255414)
                    composer.endReplaceableGroup()
                }
            }
            Spacer12(composer, 0x0 /* 0 */)
            // Level dots follow the spacer for every type. Their bits are dirty shifted right by 6
            // and masked with 0xe, so dirty bit 7 becomes bit 1.
            LevelDots(this.level, composer, (this.dirty shr 6) and 0xe)
            // Ends run in reverse of the starts: marker, content group, node, layout group, column
            // group.
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
