package regex


/**
 * Regex.find as the browser client calls it: the pattern, the input and the start index, with
 * the null-check messages of the inlined call (compileMessage, matcherMessage) passed along.
 */
object RegexHelper {
    @JvmStatic
    fun findMatch(
        pattern: String,
        compileMessage: String,
        input: CharSequence,
        matcherMessage: String,
        startIndex: Int,
        text: CharSequence
    ): MatchResult? = Regex(pattern).find(text, startIndex)
}

 * R8's outline of Regex(pattern).find(input, startIndex): the two message arguments are the
 * null-check texts of Pattern.compile and matcher.
    fun findMatch(pattern: String, compileMessage: String, input: CharSequence, matcherMessage: String, startIndex: Int, text: CharSequence): MatchResult? =
        Regex(pattern).find(input, startIndex)
