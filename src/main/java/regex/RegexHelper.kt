package regex

/**
 * R8's outline of Regex(pattern).find(input, startIndex): the two message arguments are the
 * null-check texts of Pattern.compile and matcher.
 */
object RegexHelper {
    @JvmStatic
    fun findMatch(pattern: String, compileMessage: String, input: CharSequence, matcherMessage: String, startIndex: Int, text: CharSequence): MatchResult? =
        Regex(pattern).find(input, startIndex)
}
