/*
 * Writes a single space whatever the level passed in, and reports itself as inline. INSTANCE is
 * the shared copy.
 */
package util.text;

import ja.m_2;

public final class SpacePrinter extends m_2 {
    public static final SpacePrinter INSTANCE = new SpacePrinter();

    @Override
    public final void a(ja.e_2 jWriter, int i) {
        jWriter.U(' ');
    }

    @Override
    public final boolean isInline() {
        return true;
    }
}
