@file:Suppress("unused")

package e0

/** Type of the runtime's empty-slot marker (Composer.Empty), an Object. */
typealias a_2 = Any
