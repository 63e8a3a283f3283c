package r

/** Compose library types under the names the code of this package uses. */
typealias h1_2 = androidx.compose.foundation.Indication

/** The app's merged no-argument action (app.runtime.ActionLambda: owner, kind, state). */
typealias r0_2 = app.runtime.ActionLambda
