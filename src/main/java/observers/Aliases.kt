package observers

/** A snapshot write observer: called with each state object written. */
typealias WriteObserver = (Any) -> Unit
