package app.ui2


/** Compose library types under the names the code of this package uses. */
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
typealias d1_2 = androidx.compose.foundation.layout.RowScope
typealias v0_2 = androidx.compose.foundation.layout.PaddingValues
typealias r_2 = androidx.compose.foundation.layout.PaddingValues
typealias PageModifier = androidx.compose.ui.Modifier

/** Readable name the decompiled code uses for kotlinx.coroutines.CoroutineScope. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

/** The (index, item) function an indexed item mapper hands each list element to: Kotlin's Function2. */
typealias ItemRowContent = (Any?, Any?) -> Any?
/** Compose foundation's RowScope (weight). */
typealias WeightScope = androidx.compose.foundation.layout.RowScope
/** Compose foundation's RowScopeInstance. */
internal typealias WeightScopeImpl = androidx.compose.foundation.layout.RowScopeInstance
/** The Column and Row measure policies in lowered form. */
typealias ColumnPolicy = app.layout.ColumnPolicy
typealias RowPolicy = app.layout.RowPolicy
