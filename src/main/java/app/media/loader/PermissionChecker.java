/*
 * Checks the activity's required permissions and, if any one is not granted, launches the launcher
 * with the whole permission array. invoke creates a fresh instance for the given continuation and
 * runs the body at once without suspending, always returning Unit.
 */
package app.media.loader;

import androidx.core.content.ContextCompat;

import androidx.activity.result.ActivityResultLauncher;

import com.rennolix.social.downloader.ui.MainActivity;
import com.google.android.gms.internal.ads.y51;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PermissionChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final ActivityResultLauncher permissionLauncher;

    public PermissionChecker(MainActivity mainActivity, ActivityResultLauncher permissionLauncher, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermissionChecker(this.activity, this.permissionLauncher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PermissionChecker permissionChecker = (PermissionChecker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        permissionChecker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(obj);
        String[] permissions = this.activity.requiredPermissions;
        // An empty array means nothing is checked and nothing is launched.
        if (!(permissions.length == 0)) {
            int length = permissions.length;
            int index = 0;
            // Permissions are scanned until the first one whose check result is not 0, the Android
            // granted value. For example, with [A, B] where A is granted and B is not, the loop
            // stops at index 1.
            while (index < length && (ContextCompat.checkSelfPermission(this.activity, permissions[index]) == 0)) {
                index++;
            }
            // Request the permissions when at least one of them is not granted yet.
            if (index != permissions.length) {
                // The full array is requested again, including permissions that are already
                // granted.
                String[] permissionsToRequest = this.activity.requiredPermissions;
                this.permissionLauncher.launch(permissionsToRequest);
            }
        }
        return Unit.INSTANCE;
    }
}
