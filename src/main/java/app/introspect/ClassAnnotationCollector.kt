/*
 * Builds the class-level annotation set for a BeanDescription. It merges annotations from a
 * class's mix-in, from the class itself, from each given supertype together with its mix-in, and
 * last from Object's mix-in. The constructors fix the shared state before anything else runs:
 * without USE_ANNOTATIONS there is no introspector, and that stops all merging. Each add method
 * takes a u9_2 value and returns the one to use next, and bundle annotations are expanded through
 * their own meta-annotations. The companion walks type hierarchies into supertype lists with no
 * repeated raw class.
 */
package app.introspect

import app.serialization.MapperContext
import com.google.android.gms.internal.ads.u9_2
import java.lang.annotation.Retention
import java.lang.annotation.Target
import java.util.ArrayList

class ClassAnnotationCollector {
    val _class: Class<*>
    val _mixInResolver: MixInResolver?
    val _typeArguments: TypeArguments
    /**
     * Null without a context or with USE_ANNOTATIONS off. The add methods dereference it with !!,
     * so they may only run after buildAnnotations has checked it.
     */
    val _intr: AnnotationIntrospector?
    val _mixInClass: Class<*>?
    val _annotationsEnabled: Boolean

    companion object {
        /**
         * Arrays get a bare description when there is no context or no mix-in for the array class.
         * Other classes get a collector whose resolver is the context itself, with an empty
         * supertype list, so only the class, its mix-in and Object's mix-in contribute.
         */
        @JvmStatic
        fun describe(context: MapperContext?, c1: Class<*>): BeanDescription =
            if (c1.isArray && (context == null || (context as MixInLookup).findMixIn(c1) == null)) {
                BeanDescription(c1)
            } else {
                val resolver = ClassAnnotationCollector(
                    context,
                    c1,
                    context,
                )
                val list = emptyList<JavaType>()
                BeanDescription(
                    null,
                    c1,
                    list,
                    resolver._mixInClass,
                    resolver.buildAnnotations(list),
                    resolver._typeArguments,
                    resolver._intr,
                    context,
                    context!!.settings.typeFactory,
                    resolver._annotationsEnabled,
                )
            }

        /**
         * Walks h's interfaces depth first. With z false the start type itself is not added. With
         * z true, a raw class already in the list, found by a linear scan, is skipped along with
         * its interfaces. List and Map are recorded but not descended into.
         */
        @JvmStatic
        fun collectDeclared(h: JavaType, list: ArrayList<JavaType>, z: Boolean) {
            val a1 = h.rawClass
            if (z) {
                var found = false
                for (i1 in 0 until list.size) {
                    if (a1 == list[i1].rawClass) { found = true; break }
                }
                if (found) return
                list.add(h)
                if (a1 == List::class.java || a1 == Map::class.java) return
            }
            for (h1 in h.getInterfaces()) {
                collectDeclared(h1, list, true)
            }
        }

        @JvmStatic
        fun collectSupertypes(h: JavaType, list: ArrayList<JavaType>, z: Boolean) {
            val a1 = h.rawClass
            if (a1 == Any::class.java || a1 == Enum::class.java) return
            if (z) {
                var found = false
                for (i1 in 0 until list.size) {
                    if (a1 == list[i1].rawClass) { found = true; break }
                }
                if (found) return
                list.add(h)
            }
            for (h1 in h.getInterfaces()) {
                collectDeclared(h1, list, true)
            }
            val h1 = h.getSuperClass()
            if (h1 != null) {
                collectSupertypes(h1, list, true)
            }
        }
    }

    constructor(context: MapperContext, type: JavaType, resolver: MixInResolver?) {
        _class = type.rawClass
        _mixInResolver = resolver
        _typeArguments = type.getTypeArguments()
        _intr =
            if (context.isEnabled(MapperFeature.USE_ANNOTATIONS)) context.getAnnotationIntrospector()
            else null
        _mixInClass = resolver?.mixInClass(_class)
        // A type that is both a JDK type and a container reads no annotations of its own, so only
        // mix-ins can contribute for it.
        val z =
            _intr != null &&
                (!ClassUtil.isJdkType(_class) || !type.isContainer())
        _annotationsEnabled = z
    }

    constructor(context: MapperContext?, rawType: Class<*>, resolver: MixInResolver?) {
        _class = rawType
        _mixInResolver = resolver
        _typeArguments = TypeArguments.EMPTY
        if (context == null) {
            _intr = null
            _mixInClass = null
        } else {
            _intr =
                if (context.isEnabled(MapperFeature.USE_ANNOTATIONS)) context.getAnnotationIntrospector()
                else null
            _mixInClass = resolver?.mixInClass(_class)
        }
        _annotationsEnabled = _intr != null
    }

    /**
     * A null array leaves the map unchanged. An annotation is added only when result.d returns
     * false for it.
     */
    fun addAnnotations(map: u9_2, annotations: Array<Annotation>?): u9_2 {
        var result = map
        if (annotations != null) {
            for (annotation in annotations) {
                if (!result.d(annotation)) {
                    result = result.a(annotation)
                    if (_intr!!.isAnnotationBundle(annotation)) {
                        result = addMetaAnnotations(result, annotation)
                    }
                }
            }
        }
        return result
    }

    /**
     * Reads only the mix-in side: mixIn's annotations, then those of each type
     * ClassUtil.findSuperTypes returns for it. A null mixIn changes nothing.
     */
    fun addInheritedAnnotations(map: u9_2, superType: Class<*>?, mixIn: Class<*>?): u9_2 {
        var result = map
        if (mixIn != null) {
            result = addAnnotations(result, ClassUtil.findClassAnnotations(mixIn))
            for (c3 in ClassUtil.findSuperTypes(mixIn, superType, false)) {
                result = addAnnotations(result, ClassUtil.findClassAnnotations(c3))
            }
        }
        return result
    }

    fun addMetaAnnotations(map: u9_2, annotation: Annotation): u9_2 {
        var result = map
        for (annotation1 in ClassUtil.findClassAnnotations(annotation.annotationClass.java)) {
            if (annotation1 is Target) continue
            if (annotation1 is Retention) continue
            if (!result.d(annotation1)) {
                result = result.a(annotation1)
                if (_intr!!.isAnnotationBundle(annotation1)) {
                    result = addMetaAnnotations(result, annotation1)
                }
            }
        }
        return result
    }

    fun buildAnnotations(list: List<JavaType>): AnnotationSet {
        val empty = u9_2.c
        if (_intr == null) return empty
        val mixin = _mixInResolver
        // A DefaultMixInResolver with no mix-ins counts as having none.
        val hasMixin = mixin != null && (mixin !is DefaultMixInResolver || mixin.hasMixIns())
        if (!hasMixin && !_annotationsEnabled) return empty
        var d: u9_2 = AnnotationDefaults.EMPTY_COLLECTOR
        val d1 = _class
        val e = _mixInClass
        if (e != null) {
            d = addInheritedAnnotations(d, d1, e)
        }
        // The mix-in's annotations go in before the class's own, and the same order holds for each
        // supertype below.
        if (_annotationsEnabled) {
            d = addAnnotations(d, ClassUtil.findClassAnnotations(d1))
        }
        for (h in list) {
            if (hasMixin) {
                val a1 = h.rawClass
                d = addInheritedAnnotations(d, a1, mixin!!.mixInClass(a1))
            }
            if (_annotationsEnabled) {
                d = addAnnotations(d, ClassUtil.findClassAnnotations(h.rawClass))
            }
        }
        if (hasMixin) {
            // Object's mix-in comes last, after every supertype.
            d = addInheritedAnnotations(d, Any::class.java, mixin!!.mixInClass(Any::class.java))
        }
        return d.c()
    }
}
