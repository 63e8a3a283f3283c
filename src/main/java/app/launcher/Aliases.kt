package app.launcher

import androidx.activity.result.contract.ActivityResultContracts

/** AndroidX Activity result contracts under the names the app uses. */

/** Asks for several runtime permissions at once (input: the permission names). */
typealias PermissionContract = androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions

/** Starts an activity for a result (input: the Intent, here the app's settings screen). */
typealias AppResultContract = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
