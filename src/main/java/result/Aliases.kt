/** AndroidX Activity result classes under the names the app uses. */
package result

/** The launcher of a registered activity-result contract. */
typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
