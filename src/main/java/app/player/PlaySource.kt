package app.player

/** Where a played list comes from, as the list callbacks hand it to the player (ListItemCallback). */
enum class PlaySource {
    /** The search results of the downloaded files. */
    SEARCH,
}
