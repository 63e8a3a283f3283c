package sf

import org.jsoup.helper.Validate
import org.jsoup.internal.Normalizer

/** jsoup statics under an R8 name, as Element.getElementsByTag runs them: y is Validate.notEmpty, x Normalizer.normalize. */
object w_2 {
    @JvmStatic
    fun y(value: String) = Validate.notEmpty(value)

    @JvmStatic
    fun x(value: String): String = Normalizer.normalize(value)
}
