/*
 * Bundles the collaborators and the locale, time zone and date-format settings that MapperContext
 * reads. MapperContext resolves classes through typeFactory and uses annotationIntrospector only
 * when annotations are enabled. Every field is final and set once by the constructor.
 */
package app.serialization;

import java.util.TimeZone;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

import ra.s_2;
import ra.b_2;
import gb.n_2;
import ab.d_2;
import ja.a_2;
import ja.m_2;

import app.introspect.t_2;
import app.introspect.w_2;

public final class SerializerConfig implements Serializable {
    /**
     * The constructor does not apply this default; timeZone holds whatever value the caller
     * passes, including null.
     */
    public static final TimeZone DEFAULT_TIMEZONE = TimeZone.getTimeZone("UTC");
    public final s_2 annotationIntrospector;
    public final m_2 handlerInstantiator;
    public final d_2 propertyNaming;
    public final w_2 subtypeResolver;
    public final n_2 typeFactory;
    public final b_2 typeResolverBuilder;
    public final DateFormat dateFormat;
    public final Locale locale;
    public final TimeZone timeZone;
    public final a_2 visibilityChecker;

    /**
     * Each argument is stored exactly as given, with no null checks and no copies, so a mutable
     * DateFormat passed in stays shared with the caller.
     */
    public SerializerConfig(t_2 subtypeResolver, s_2 annotationIntrospector, n_2 typeFactory, d_2 propertyNaming, DateFormat dateFormat, Locale locale, TimeZone timeZone, a_2 visibilityChecker, m_2 handlerInstantiator, b_2 typeResolverBuilder) {
        this.subtypeResolver = subtypeResolver;
        this.annotationIntrospector = annotationIntrospector;
        this.typeFactory = typeFactory;
        this.propertyNaming = propertyNaming;
        this.dateFormat = dateFormat;
        this.locale = locale;
        this.timeZone = timeZone;
        this.visibilityChecker = visibilityChecker;
        this.handlerInstantiator = handlerInstantiator;
        this.typeResolverBuilder = typeResolverBuilder;
    }
}
