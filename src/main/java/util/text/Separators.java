/*
 * Holds the constant NONE, set to 0. Loading the class also compiles a pattern for the characters
 * - _ . / ; :.
 */
package util.text;

import java.util.regex.Pattern;

public abstract class Separators {
    public static final int NONE;

    static {
        NONE = 0;
        Pattern.compile("[-_./;:]");
    }
}
