package latex;

/** Parameter check of an enum passed as its number (1 and up); 0 stands for null. */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    public static void checkParameter(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: method " + name);
        }
    }
}
