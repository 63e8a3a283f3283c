package util

/** R8's outline of a data-class toString tail: appends the four parts and returns the text. */
object UrlJoiner {
    @JvmStatic
    fun appendStrings(builder: StringBuilder, first: Any?, second: String?, third: Any?, fourth: String?): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
        return builder.toString()
    }
}
