/*
 * Forwards a possibly null fetch request straight to the repository's database query.
 */
package app.fetch

import app.request.FetchRequest

internal suspend fun FetchRepository.fetchCoroutine(request: FetchRequest?) =
    dbQuery.query(request)
