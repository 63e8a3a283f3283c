/** AndroidX Lifecycle view-model classes under the names the app uses. */
package viewmodel

/** The receiver of initializer {} in a viewModelFactory. */
typealias InitializerScope = androidx.lifecycle.viewmodel.CreationExtras
