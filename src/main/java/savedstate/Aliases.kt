/** AndroidX SavedState classes under the names the app uses. */
package savedstate

typealias StateRegistryOwner = androidx.savedstate.SavedStateRegistryOwner
