package ff

import java.nio.charset.Charset

/** kotlin.text.Charsets under R8's name; a is UTF_8. */
object a_2 {
    @JvmField
    val a: Charset = Charsets.UTF_8
}
