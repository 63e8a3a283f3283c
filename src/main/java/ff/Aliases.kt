package ff

/** kotlin.text.Regex under R8's name. */
typealias i_2 = kotlin.text.Regex
