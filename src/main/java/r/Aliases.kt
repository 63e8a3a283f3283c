package r

/** Compose library types under the names the code of this package uses. */
typealias h1_2 = androidx.compose.foundation.Indication
