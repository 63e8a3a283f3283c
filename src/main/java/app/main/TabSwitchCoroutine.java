/*
 * Sends the user to the "Tabs" route when HomeState.selectedMovie holds a value and the current
 * destination is elsewhere, then adjusts HomeState's mode. invoke builds a new instance through
 * create and runs invokeSuspend once; the body never suspends and returns Unit.
 */
package app.main;

import app.media.HomeMode;
import app.media.HomeState;

import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.y51;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavHostController;
import androidx.navigation.NavDestination;

public final class TabSwitchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavHostController $navController;
    public final NavDestination $navEntry;
    public final HomeState $viewModel;

    /**
     * The second parameter is a NavDestination despite its name; it may be null, which makes the
     * route checked below null.
     */
    public TabSwitchCoroutine(HomeState homeState, NavDestination navBackStackEntry, NavHostController navHostController, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = homeState;
        this.$navEntry = navBackStackEntry;
        this.$navController = navHostController;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        NavDestination navBackStackEntry = this.$navEntry;
        NavHostController navHostController = this.$navController;
        return new TabSwitchCoroutine(this.$viewModel, navBackStackEntry, navHostController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TabSwitchCoroutine coroutine = (TabSwitchCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        y51.T0(result);
        HomeState homeState = this.$viewModel;
        // Only null is tested, so a selectedMovie of false still proceeds.
        if (((Boolean) homeState.selectedMovie.getValue()) != null) {
            NavDestination navBackStackEntry = this.$navEntry;
            String routeValue = navBackStackEntry != null ? navBackStackEntry.getRoute() : null;
            // Navigation is skipped only when r71.N reports the route as matching "Tabs", the same
            // name HomeTab carries.
            if (!r71.N(routeValue, "Tabs")) {
                NavHostController navHostController = this.$navController;
                // MovieListClickLambda, built from the controller and 2, is passed as the options
                // block of this navigate call.
                navHostController.navigate("Tabs", new MovieListClickLambda(navHostController, 2));
                MutableState modeState = homeState.mode;
                // The mode is changed after navigating. Ordinal 0 delegates to setWebMode; ordinal
                // 1 records Search as initialMode and then sets mode to Web; any other ordinal
                // leaves both states unchanged.
                int enumOrdinal = ((HomeMode) modeState.getValue()).ordinal();
                if (enumOrdinal != 0) {
                    if (enumOrdinal == 1) {
                        HomeMode searchMode = HomeMode.Search;
                        homeState.initialMode.setValue(searchMode);
                        modeState.setValue(HomeMode.Web);
                    }
                } else {
                    homeState.setWebMode();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
