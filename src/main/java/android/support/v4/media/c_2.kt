package android.support.v4.media

import android.os.Build
import android.os.LocaleList
import androidx.annotation.RequiresApi
import java.util.Locale

/** R8 outline of an API 24 call. */
object c_2 {
    /** LocaleList.get(0): the first (preferred) locale. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.N)
    fun r(locales: LocaleList): Locale = locales.get(0)
}
