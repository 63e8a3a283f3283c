package app.image

import kotlinx.serialization.json.JsonBuilder

/**
 * The app's JSON settings lambda, run on the builder of AppConfig.jsonConfig: unknown keys in
 * server replies are ignored (the same setting as NavigationLambda.jsonConfig).
 */
object FileStorageManager : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
