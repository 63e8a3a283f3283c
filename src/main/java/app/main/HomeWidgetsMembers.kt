package app.main

/**
 * The initializer of HomeWidgets.tipsList, as it names it: OnboardingContent's platform tips kind
 * (each platform's icon with its steps, the list OnboardingContent's tips count reads).
 */
val app.media2.OnboardingContent.Companion.defaultFlag: app.media2.OnboardingContent
    get() = app.media2.OnboardingContent.platformTips
