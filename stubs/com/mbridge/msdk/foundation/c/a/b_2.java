package com.mbridge.msdk.foundation.c.a;

/**
 * Stand-in for a class of the Mintegral SDK (com.mbridge, not served here). R8 parked the app's own
 * outlined helpers in it: data-class hashCode and toString steps, and an unboxed enum's name and
 * values. Only the members the tree calls.
 */
public final class b_2 {
    private b_2() {
    }

    /** One hashCode step of a data class: (hash + s.hashCode()) * factor, a null string counting 0. */
    public static int m(String s, int hash, int factor) {
        return (hash + (s == null ? 0 : s.hashCode())) * factor;
    }

    /** Appends the four parts in order (an outlined run of toString appends). */
    public static void x(StringBuilder sb, String a, String b, int c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** Name of the unboxed selection cross status 1..3 (CROSSED, NOT_CROSSED, COLLAPSED); else "null". */
    public static String B(int status) {
        switch (status) {
            case 1:
                return "CROSSED";
            case 2:
                return "NOT_CROSSED";
            case 3:
                return "COLLAPSED";
            default:
                return "null";
        }
    }

    /** Values of that unboxed enum, in order. */
    public static int[] _values$1() {
        return new int[] {1, 2, 3};
    }
}
