package app.formula.latex;

/**
 * Joins the LaTeX written so far with the next piece.
 */
public final class LatexStrings {
    public static String append(StringBuilder builder, String latex, String piece) {
        builder.append(latex);
        builder.append(piece);
        return builder.toString();
    }
}
