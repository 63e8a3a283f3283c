/*
 * One SuspendLambda class serves two three-argument callbacks, chosen by kind. Kind 0 is built for
 * a SearchViewModel: it takes a list of WebItem and a flag, and returns the site list. Kind 1 is
 * built for a MovieViewModel with a flag fixed at construction: it takes a Throwable and turns it
 * into an ErrorState, tracking the failure or stepping the page back. invoke always makes a fresh
 * instance holding the call's values in L$0 and Z$0 and runs invokeSuspend on it, so the receiving
 * instance is never changed.
 */
package app.media;

import androidx.lifecycle.AndroidViewModel;

import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.y51;

import app.browser.WebItem;
import app.download.SiteRegistry;
import app.media2.AnalyticsHolder;
import kotlin.Unit;
import collection.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import video.downloader.xdownloader.pro.R;

public final class MovieListLoader extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * 0 for the site list and 1 for the error handler. Only the two constructors set it, and any
     * value other than 0 takes the error path.
     */
    public final int kind;
    public Object L$0;
    /**
     * For kind 0, the flag passed on each call. For kind 1, the flag given to the constructor and
     * copied to each new instance.
     */
    public boolean Z$0;
    public final AndroidViewModel owner;

    public MovieListLoader(SearchViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.kind = 0;
        this.owner = viewModel;
    }

    public MovieListLoader(MovieViewModel viewModel, Continuation continuation, boolean arg4) {
        super(3, continuation);
        this.kind = 1;
        this.Z$0 = arg4;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object arg4, Object arg5, Object arg6) {
        Unit v4;
        switch(this.kind) {
            case 0: {
                MovieListLoader v2 = new MovieListLoader(((SearchViewModel)this.owner), ((Continuation)arg6));
                v2.L$0 = arg4;
                // The Boolean is unboxed here, so a null second argument throws
                // NullPointerException.
                v2.Z$0 = ((boolean)((Boolean)arg5));
                v4 = Unit.INSTANCE;
                return v2.invokeSuspend(v4);
            }
            default: {
                MovieListLoader v2_1 = new MovieListLoader(((MovieViewModel)this.owner), ((Continuation)arg6), this.Z$0);
                // On this path the first argument is ignored; only the Throwable is kept.
                v2_1.L$0 = ((Throwable)arg5);
                v4 = Unit.INSTANCE;
                return v2_1.invokeSuspend(v4);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object arg12) {
        try {
            switch(this.kind) {
                case 0: {
                    CoroutineSingletons v0 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    y51.T0(arg12);
                    List v12 = (List)this.L$0;
                    boolean v0_1 = this.Z$0;
                    // With the flag false, this list is returned as it is, wrapped by toReadOnly.
                    ArrayList v1 = CollectionUtils.copyList(((Collection)SiteRegistry.getSearchSites()));
                    // With the flag true, the list is built in this order: the getYandexSite site
                    // first, then the search sites, the pornSitesLazy site, the given items whose
                    // isAdd is true, and a More entry last. Sites [A, B] and items [x with isAdd,
                    // y without] give [that site, A, B, lazy site, x, More].
                    if(v0_1) {
                        List v0_2 = ((List)v12);
                        ArrayList v12_1 = new ArrayList();
                        Iterator v0_3 = v0_2.iterator();
                        while(true) {
                            boolean v1_1 = v0_3.hasNext();
                            if(!v1_1) {
                                break;
                            }

                            Object v1_2 = v0_3.next();
                            if(((WebItem)v1_2).isAdd) {
                                v12_1.add(v1_2);
                            }
                        }

                        v1.add(0, SiteRegistry.getYandexSite());
                        v1.add(((WebItem)SiteRegistry.pornSitesLazy.getValue()));
                        v1.addAll(((Collection)v12_1));
                        String v3 = ((SearchViewModel)this.owner).getApplication().getString(R.string.more);
                        r71.c0(v3, "getString(...)");
                        // The More entry uses the localized R.string.more label, the home_more
                        // drawable, an empty third argument and false.
                        v1.add(new WebItem(v3, R.drawable.home_more, "", false));
                    }

                    return CollectionUtils.toReadOnly(((List)v1));
                }
                default: {
                    CoroutineSingletons v0_5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    y51.T0(arg12);
                    Throwable v12_2 = (Throwable)this.L$0;
                    // Failure tracking runs only when the flag is true; when analytics is missing
                    // or the track call throws, that step is skipped.
                    if(this.Z$0) {
                        JSONObject v1_3 = new JSONObject();
                        v1_3.put("type", "list");
                        ThinkingAnalyticsSDK v2_2 = AnalyticsHolder.analytics;
                        if(v2_2 != null) {
                            try {
                                v2_2.track("load_movie_info_failed", v1_3);
                            }
                            catch(Exception unused_r) {
                            }
                        }
                    }

                    // A next page that failed is asked for again on retry: the page goes back to the last one loaded.
                    if(!this.Z$0) ((MovieViewModel)this.owner).moviePage--;
                    MutableStateFlow v1_4 = ((MovieViewModel)this.owner).searchState;
                    // A Throwable with no message yields an ErrorState holding an empty string
                    // rather than null.
                    String v12_3 = v12_2.getMessage();
                    if(v12_3 == null) {
                        v12_3 = "";
                    }

                    v1_4.setValue(new ErrorState(v12_3));
                    Unit v12_4 = Unit.INSTANCE;
                    return v12_4;
                }
            }
        }
        catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions such as JSONException pass through undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
