// Stand-in for MVVMHabit: null-safe string checks and small string edits.
package me.goldze.mvvmhabit.utils;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or length 0. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** True for null or a string of only whitespace. */
    public static boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** Null-safe content comparison. */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        if (a instanceof String && b instanceof String) {
            return a.equals(b);
        }
        for (int i = 0; i < a.length(); i++) {
            if (a.charAt(i) != b.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /** "" for null, otherwise the string itself. */
    public static String rNull(String s) {
        return s == null ? "" : s;
    }

    /** The string with every occurrence of c removed; null stays null. */
    public static String deleteChar(String s, char c) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch != c) {
                sb.append(ch);
            }
        }
        return sb.toString();
    }
}
