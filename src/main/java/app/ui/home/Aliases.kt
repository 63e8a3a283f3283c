package app.ui.home

/** The scope the home scaffold's content draws in (HomeScaffoldContent): the box of HomeScaffold. */
typealias HomeScaffoldScope = androidx.compose.foundation.layout.BoxScope
