/** Members of the browser's tab model LambdaAdapter reads. Apart because BrowserState is not yet in the build. */
package app.ui

/** BrowserState.getCurrentTab(). */
fun app.browser.BrowserState.page(): app.browser.WebTab = getCurrentTab()
