@file:JvmName("EvaluatorTags")
package tg

import org.jsoup.select.Evaluator

/** jsoup's tag evaluator (Evaluator.Tag) under its R8 name; kind and flags pick that evaluator. */
fun e_2(tagName: String, kind: Int, flags: Int): Evaluator = Evaluator.Tag(tagName)
