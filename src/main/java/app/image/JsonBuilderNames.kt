package app.image

import kotlinx.serialization.json.JsonBuilder

/** JsonBuilder.ignoreUnknownKeys under the short name NavigationLambda's jsonConfig kind writes (`c`). */
internal var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }
