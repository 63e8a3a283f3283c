/*
 * Writes a line break followed by an indent of two spaces per level. A fixed 32-character buffer
 * of spaces is filled once in the constructor, and deeper levels reuse it in chunks.
 * NEWLINE_PRINTER is the shared instance built with the system line separator.
 */
package util.text;

import ja.m_2;

public final class IndentPrinter extends m_2 {
    public static final IndentPrinter NEWLINE_PRINTER;
    public final int indentUnit;
    public final String newLine;
    public final char[] spaces;

    static {
        String separator = "\n";
        try {
            // If reading the property throws, the "\n" fallback stays in place.
            separator = System.getProperty("line.separator");
        } catch (Throwable unused) {
        }
        NEWLINE_PRINTER = new IndentPrinter(separator);
    }

    public IndentPrinter(String newLine) {
        this.indentUnit = 2;
        int totalLength = 32;
        this.spaces = new char[totalLength];
        int j = 0;

        // Fill the buffer with two-space indent units
        for (int i = 0; i < totalLength / 2; i++) {
            String spa = "  ";
            spa.getChars(0, 2, spaces, j);
            j += 2;
        }

        this.newLine = newLine;
    }

    @Override
    public final void a(ja.e_2 jWriter, int i) {
        jWriter.V(newLine);
        if (i > 0) {
            // Example: level 20 needs 40 characters. The loop first writes all 32 buffered spaces,
            // leaving 8, then writes those 8 and returns. Level 0 or below writes only the line
            // break.
            int chars = i * this.indentUnit;
            while (true) {
                char[] cArr = this.spaces;
                if (chars <= cArr.length) {
                    jWriter.W(cArr, chars);
                    return;
                } else {
                    jWriter.W(cArr, cArr.length);
                    chars -= cArr.length;
                }
            }
        }
    }
}
