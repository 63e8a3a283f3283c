/** kotlinx-serialization-json classes under the short names the app uses. */
package tf

/** The builder that `Json { }` configures (NavigationLambda.jsonConfig sets its ignoreUnknownKeys). */
typealias g_2 = kotlinx.serialization.json.JsonBuilder
