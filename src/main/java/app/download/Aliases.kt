package app.download

/**
 * The search history repository (SearchViewModel's historyRepositoryLazy) under the name
 * OnboardingContent creates it by.
 */
typealias DownloadQueue = HistoryRepository

/**
 * The settings store SearchViewModel's settingsLazy holds (store.LazyProviders.SETTINGS makes a
 * ClickKeys), under the name OnboardingContent creates it by and ConfigFetcher casts it to.
 */
typealias DownloadStore = ClickKeys
