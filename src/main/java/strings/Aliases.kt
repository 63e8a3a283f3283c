package strings

/** stringResource in a given composer. */
typealias StringResources = resources.StringResources
