package x9

/**
 * Unidentified: ActionLambda kind 24 only casts to it (the argument of a callback), and nothing in
 * the tree builds that kind or names the class otherwise, so the cast stands for any object.
 */
typealias h_2 = Any
