package text;

/** Short string helpers. */
public final class Strings {
    private Strings() {
    }

    /** Joins the three parts. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
