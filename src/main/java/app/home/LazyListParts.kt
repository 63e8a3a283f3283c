package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Compose foundation's LazyListInterval(key, type, item); [item] is the composable item lambda. */
@Suppress("UNCHECKED_CAST")
internal fun ContentWrapper(key: ((Int) -> Any)?, type: (Int) -> Any?, item: Any): LazyListInterval =
    LazyListInterval(key, type, item as @Composable LazyItemScope.(Int) -> Unit)

/** LazyListScope.item's type lambda: every index has the content type [value]; [kind] is R8's merge tag. */
@Suppress("UNUSED_PARAMETER")
internal fun Placeholder(value: Any?, kind: Int): (Int) -> Any? = { value }

/** LazyListScope.item's item lambda: runs [content] (a LazyItemScope content) for the single index; [kind] is R8's merge tag. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun ContentLambdaHolder(content: Any?, kind: Int): (LazyItemScope, Int, Composer, Int) -> Unit =
    { scope, _, composer, changed -> (content as (LazyItemScope, Composer, Int) -> Unit).invoke(scope, composer, changed and 14) }
