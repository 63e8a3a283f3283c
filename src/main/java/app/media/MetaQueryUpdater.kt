package app.media

internal class MetaQueryUpdater(
    private val owner: SearchViewModel,
    private val query: SearchHistory
) {
    suspend fun run() {
        // Unlike QueryUpdater, the entry is passed on without a blank check.
        owner.repositoryLazy.value.updateHistory(query)
    }
}
