/*
 * Writes an indent for a given level to a writer, and reports whether the indent stays inline.
 */
package util.text;

public interface Indentable {
    void printIndent(ja.e_2 jWriter, int i);

    boolean isInline();
}
