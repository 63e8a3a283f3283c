package app.download

/**
 * The search history repository (SearchViewModel's historyRepositoryLazy) under the name
 * OnboardingContent creates it by.
 */
typealias DownloadQueue = HistoryRepository
