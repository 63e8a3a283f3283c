package app.rate

import app.media2.OnboardingContent

/**
 * The rating sheet's states by star count, 0 (no star yet) to 5: each the image, the title and the
 * tip (string resources) shown (OnboardingContent.rateItems).
 */
@Suppress("UNCHECKED_CAST")
val rateStates: List<Triple<Int, Int, Int>>
    get() = OnboardingContent.rateItems.getItems() as List<Triple<Int, Int, Int>>

/** The reasons a rating below 5 can pick (string resources, OnboardingContent.feedbackIssues). */
@Suppress("UNCHECKED_CAST")
val dissatisfiedReasons: List<Int>
    get() = OnboardingContent.feedbackIssues.getItems() as List<Int>
