/*
 * Passes all four arguments unchanged, in order, to SearchField.
 */
package app.browser.actions

import androidx.compose.runtime.Composable

@Composable
fun SearchFieldComposable(flag: Int, query: String, onQueryChange: (String, String) -> Unit, onSubmit: () -> Unit) {
    SearchField(
        flag,
        query,
        onQueryChange,
        onSubmit
    )
}
