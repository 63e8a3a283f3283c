package relocation

/** Foundation's bring-into-view responder node (Modifier.bringIntoViewResponder). */
internal typealias BringIntoViewNode = androidx.compose.foundation.relocation.BringIntoViewResponderNode
