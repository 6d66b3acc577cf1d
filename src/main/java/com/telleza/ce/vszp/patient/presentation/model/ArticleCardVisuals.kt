/*
 * Maps each sport program article category to the card colour, chip label string and chip icon
 * used to show it. The companion get operator lets callers write ArticleCardVisuals[category] and
 * looks up the entry whose category matches.
 */
package com.telleza.ce.vszp.patient.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.theme.brown
import com.telleza.ce.vszp.patient.presentation.theme.darkBlue
import com.telleza.ce.vszp.patient.presentation.theme.neonGreen
import com.telleza.ce.vszp.patient.sportprogram.domain.model.SportProgramArticleCategory

/**
 * Each entry should name a distinct category, because when two entries share one, get returns the
 * first declared.
 */
enum class ArticleCardVisuals(
    val sportProgramArticleCategory: SportProgramArticleCategory,
    val color: Color,
    @StringRes val chipLabel: Int,
    @DrawableRes val chipIcon: Int
) {
    BODY_PREVENTION(
        sportProgramArticleCategory = SportProgramArticleCategory.BODY_PREVENTION,
        color = neonGreen,
        chipLabel = R.string.sportprogram_articles_type_prevention,
        chipIcon = R.drawable.ic_body_white_12,
    ),
    NUTRITION(
        sportProgramArticleCategory = SportProgramArticleCategory.NUTRITION,
        color = brown,
        chipLabel = R.string.sportprogram_articles_type_nutrition,
        chipIcon = R.drawable.ic_nutrition_white_12,
    ),
    HEALTH_TIPS(
        sportProgramArticleCategory = SportProgramArticleCategory.HEALTH_TIPS,
        color = darkBlue,
        chipLabel = R.string.sportprogram_articles_type_fitness,
        chipIcon = R.drawable.ic_fitness_white_12,
    );

    companion object {
        /**
         * Scans the entries in declaration order. A category with no entry throws
         * IllegalStateException instead of returning null, so a new SportProgramArticleCategory
         * value needs a matching entry here before it is looked up.
         */
        operator fun get(value: SportProgramArticleCategory): ArticleCardVisuals =
            values().firstOrNull { it.sportProgramArticleCategory == value }
                ?: throw IllegalStateException("Unknown article category: $value")
    }
}
