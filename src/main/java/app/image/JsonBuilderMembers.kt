package app.image

import kotlinx.serialization.json.JsonBuilder

/**
 * JsonBuilder.ignoreUnknownKeys under the field name NavigationLambda's Json { } kind sets (the
 * builder's second flag, as JsonConfiguration takes them).
 */
var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }
