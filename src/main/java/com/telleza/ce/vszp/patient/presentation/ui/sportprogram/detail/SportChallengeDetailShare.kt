/*
 * Builds a multi-line share text from a challenge detail model, taking localized strings from
 * Resources and appending them to one StringBuilder in a fixed order. Header lines with the title,
 * level, subtitle and participant count come first. Next comes a block picked by the model's
 * subtype: progress for active challenges, or a result for ended ones, which finished ones precede
 * with an announcement. Duration, goal and an optional reward follow as "label: value" lines from
 * mergeDateRewardSection. A leaderboard is added for started challenges, and the text ends with a
 * promo line and a link resource.
 */
package com.telleza.ce.vszp.patient.presentation.ui.sportprogram.detail

import android.content.res.Resources
import com.telleza.ce.vszp.patient.presentation.R
import com.telleza.ce.vszp.patient.presentation.model.SportActiveChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportEndedChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportFinishedChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.model.SportStartedChallengeDetailUiModel
import com.telleza.ce.vszp.patient.presentation.ui.compose.custom.progressDataString

/**
 * Builds the plain text summary of a challenge used for sharing.
 */
fun prepareTextToShare(data: SportChallengeDetailUiModel, resources: Resources): String =
    with(StringBuilder()) {
        append(data.title).appendLine()
        append(resources.getString(data.challengeLevelStringRes)).appendLine()
        append(data.subtitle).appendLine()
        // The participant count is passed twice: once to pick the plural form and once as the
        // value formatted into it, so 1 and 5 can get different wording.
        append(resources.getQuantityString(
            getActiveMembersCountResId(data),
            data.numberOfParticipants,
            data.numberOfParticipants
        ))
            .appendLine()
            .appendLine()

        // Only the first matching branch runs, and a model of neither subtype adds nothing here.
        when (data) {
            is SportActiveChallengeDetailUiModel -> {
                append(resources.getString(R.string.sportprogram_challenge_detail_section_my_progress))
                    .appendLine()
                append(
                    progressDataString(
                        data.challengeProgressValue,
                        data.challengeGoalValue
                    )
                )
                    .appendLine()
                    .appendLine()
            }
            is SportEndedChallengeDetailUiModel -> {
                // Finished models get the announcement above the same result block that every
                // ended model gets.
                if (data is SportFinishedChallengeDetailUiModel) {
                    append(resources.getString(R.string.sportprogram_challenge_detail_finished_announcement_title))
                        .appendLine()
                    append(resources.getString(R.string.sportprogram_challenge_detail_finished_announcement_subtitle))
                        .appendLine()
                        .appendLine()
                }
                append(resources.getString(R.string.sportprogram_challenge_detail_section_my_result))
                    .appendLine()
                append(data.position.nickname)
                    .appendLine()
                append(resources.getString(data.getResultLabelResId()))
                    .appendLine()
                append(data.position.completion)
                    .appendLine()
                    .appendLine()
            }
            else -> {
                // no op
            }
        }

        val challengeDuration =
            mergeDateRewardSection(
                resources.getString(R.string.sportprogram_challenge_detail_share_duration),
                resources.getString(
                    R.string.sportprogram_challenge_detail_duration,
                    data.startTimeString,
                    data.endTimeString
                )
            )
        append(challengeDuration).appendLine()

        // The goal reuses data.subtitle, so the subtitle appears both in the header and here.
        val goalText = mergeDateRewardSection(
            resources.getString(R.string.sportprogram_challenge_detail_share_goal),
            data.subtitle
        )
        append(goalText).appendLine()

        // When there is no reward, the whole line is left out rather than shown with an empty
        // value.
        data.reward?.let {
            val challengeReward =
                mergeDateRewardSection(
                    resources.getString(R.string.sportprogram_challenge_detail_share_reward),
                    it
                )
            append(challengeReward).appendLine()
        }
        // This blank line is always added, with or without a reward, to close the info block.
        appendLine()

        // This check is separate from the when above, so the leaderboard is added after whatever
        // block that one wrote.
        if (data is SportStartedChallengeDetailUiModel) {
            append(resources.getString(R.string.sportprogram_challenge_detail_section_title_leaderboard))
                .appendLine()

            data.leaderboardShareItems.forEach {
                // Each entry reads "position. nickname", so position 3 with the nickname runner
                // gives "3. runner".
                append("${it.position}. ${it.nickname}")
                    .appendLine()
            }
            appendLine()

            append(resources.getString(R.string.sportprogram_challenge_detail_leaderboard_description))
                .appendLine()
                .appendLine()
        }

        append(resources.getString(R.string.sportprogram_challenge_detail_share_promo))
            .appendLine()

        // No newline follows the link, so the text ends right after it.
        append(resources.getString(R.string.vszp_google_play_link))

        // The accumulated text becomes the result of with and so of the function.
        toString()
    }

/**
 * Joins a label and a value with a colon and space, so "Goal" and "10 km" give "Goal: 10 km".
 */
private fun mergeDateRewardSection(firstPart: String, secondPart: String): String =
    "$firstPart: $secondPart"
