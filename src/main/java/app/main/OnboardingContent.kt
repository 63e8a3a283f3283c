package app.main

/** One onboarding page: its title, its subtitle and its picture. */
data class OnboardingContent(val titleRes: Int, val subtitleRes: Int, val imageRes: Int)
