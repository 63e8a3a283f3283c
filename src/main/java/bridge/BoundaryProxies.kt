package bridge

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import java.lang.reflect.InvocationHandler

/** androidx.webkit's boundary-interface reflection helper. */
object BoundaryProxies {
    /** BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler). */
    @JvmStatic
    fun <T : Any> castTo(type: Class<T>, handler: InvocationHandler?): T? =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler)
}
