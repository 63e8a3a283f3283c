/*
 * Passes the token to the owner's mediaSearch.searchMedia when invoked.
 */
package app.media

class SendTokenSuspend(private val owner: SearchViewModel, private val token: String) : suspend () -> Unit {

    override suspend fun invoke() {
        owner.mediaSearch.searchMedia(token)
    }

}
