@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.channel

import android.os.Handler
import app.browser.FileFormat
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.sync.Mutex
import okhttp3.internal.cache.DiskLruCache

// Library members DispatchLambda's kinds reach under R8's names, each handing on to the library.

/** The Handler a main-thread dispatcher posts to (HandlerContext's private handler, read by reflection). */
val HandlerDispatcher.b: Handler
    get() = javaClass.getDeclaredField("handler").apply { isAccessible = true }.get(this) as Handler

/** Mutex.unlock(owner). */
fun Mutex.f(owner: Any?) = unlock(owner)

/** DiskLruCache.Editor.detach() (internal to OkHttp): drops the editor after its sink failed. */
fun DiskLruCache.Editor.h() = detach()

/** The format's free text (its description), as the rename dialog sets it. */
var FileFormat.text: String
    get() = description
    set(value) {
        description = value
    }
