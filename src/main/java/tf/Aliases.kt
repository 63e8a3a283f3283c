package tf

/** kotlinx.serialization's Json builder (the receiver of Json { ... }). */
typealias g_2 = kotlinx.serialization.json.JsonBuilder
