package util

/** Whether a text is a plain decimal number ("12", "12.5"; not "1.2.3" or ""). */
object NumberChecks {
    @JvmStatic
    fun isNumeric(text: String): Boolean = DECIMAL.matches(text)
}

private val DECIMAL = Regex("-?\\d+(\\.\\d+)?")
