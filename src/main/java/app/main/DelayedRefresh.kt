package app.main

import app.home.HomeRepository

internal class DelayedRefresh(
    private val repository: HomeRepository,
) {
    /**
     * This always moves the repository back to index 0.
     */
    suspend fun invoke() {
        HomeRepository.moveToIndex(
            repository,
            0,
        )
    }
}
