// Stand-in for the app's remote servers (used by tests and the start command): turns the LaTeX it
// receives into an expression, evaluates arithmetic and solves linear equations in one unknown.
package stubserver;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.objecthunter.exp4j.ExpressionBuilder;

final class Solver {
    private static final Set<String> FUNCTIONS = Set.of("sin", "cos", "tan", "ln", "log", "sqrt", "exp");

    /** What the stand-in worked out: either error, or solution plus steps {hint, step, expression}. */
    static final class Solved {
        String latex, error, solution, kind = "Arithmetic";
        final List<String[]> steps = new ArrayList<>();
    }

    static Solved solve(String latex) {
        Solved s = new Solved();
        s.latex = latex == null ? "" : latex.trim();
        try {
            List<String> toks = tokens(s.latex);
            int eq = toks.indexOf("=");
            if (toks.isEmpty()) {
                throw new IllegalArgumentException("Nothing to solve");
            }
            if (eq != toks.lastIndexOf("=")) {
                throw new IllegalArgumentException("Only one expression or one equation can be solved");
            }
            boolean decimals = s.latex.contains(".");
            if (eq < 0) {
                arithmetic(s, toks, decimals);
            } else {
                String[] sides = s.latex.split("=", 2);
                equation(s, toks.subList(0, eq), toks.subList(eq + 1, toks.size()), sides[0], sides[1], decimals);
            }
        } catch (RuntimeException e) {
            s.error = e instanceof IllegalArgumentException && e.getMessage() != null
                    ? e.getMessage() : "This problem cannot be solved";
            s.solution = null;
            s.steps.clear();
        }
        return s;
    }

    private static void arithmetic(Solved s, List<String> toks, boolean decimals) {
        if (!variables(toks).isEmpty()) {
            throw new IllegalArgumentException("Only arithmetic and linear equations are supported");
        }
        String value = fmt(eval(toks, null, 0), decimals);
        // Split at the top-level + and - and evaluate each term first.
        StringBuilder terms = new StringBuilder();
        int depth = 0, start = 0, count = 0;
        for (int i = 0; i <= toks.size(); i++) {
            String t = i < toks.size() ? toks.get(i) : "+";
            depth += t.equals("(") ? 1 : t.equals(")") ? -1 : 0;
            boolean binary = i > start && depth == 0 && (t.equals("+") || t.equals("-")) && operandEnd(toks.get(i - 1));
            if (binary || i == toks.size()) {
                String v = fmt(eval(toks.subList(start, i), null, 0), decimals);
                terms.append(count > 0 && v.startsWith("-") ? "(" + v + ")" : v);
                if (i < toks.size()) {
                    terms.append(t);
                }
                start = i + 1;
                count++;
            }
        }
        if (count > 1) {
            s.steps.add(new String[]{"Work out each term first", "Evaluate the terms", terms.toString()});
            s.steps.add(new String[]{"Add and subtract from left to right", "Combine the terms", value});
        } else {
            s.steps.add(new String[]{"Work out the expression", "Evaluate", s.latex + "=" + value});
        }
        s.solution = value;
    }

    private static void equation(Solved s, List<String> left, List<String> right, String lhs, String rhs,
                                 boolean decimals) {
        if (left.isEmpty() || right.isEmpty()) {
            throw new IllegalArgumentException("The equation needs two sides");
        }
        List<String> f = new ArrayList<>(List.of("(", "("));
        f.addAll(left);
        f.addAll(List.of(")", "-", "("));
        f.addAll(right);
        f.addAll(List.of(")", ")"));
        Set<String> vars = variables(f);
        if (vars.isEmpty()) {
            s.solution = Math.abs(eval(f, null, 0)) < 1e-9 ? "true" : "false";
            s.steps.add(new String[]{"Compare both sides", "Evaluate both sides", s.solution});
            return;
        }
        if (vars.size() > 1) {
            throw new IllegalArgumentException("Only equations with one unknown are supported");
        }
        String v = vars.iterator().next();
        double f0 = eval(f, v, 0), a = eval(f, v, 1) - f0;
        double tol = 1e-9 * Math.max(1, Math.abs(f0) + Math.abs(a));
        if (Math.abs(eval(f, v, 2) - (f0 + 2 * a)) > tol || Math.abs(eval(f, v, -3) - (f0 - 3 * a)) > tol) {
            throw new IllegalArgumentException("Only linear equations are supported");
        }
        s.kind = "Linear equation";
        s.steps.add(new String[]{"Bring every term to the left side", "Subtract the right side from both sides",
                lhs.trim() + "-\\left(" + rhs.trim() + "\\right)=0"});
        String ax = (fmt(a, decimals).equals("1") ? "" : fmt(a, decimals).equals("-1") ? "-" : fmt(a, decimals)) + v;
        if (Math.abs(a) < tol) {
            s.solution = Math.abs(f0) < tol ? "\\text{All real numbers}" : "\\text{No solution}";
            s.steps.add(new String[]{"Combine like terms", "The unknown cancels out", fmt(f0, decimals) + "=0"});
            return;
        }
        String b = fmt(f0, decimals);
        s.steps.add(new String[]{"Combine like terms", "Collect the " + v + " terms and the constants",
                ax + (Math.abs(f0) < tol ? "" : f0 < 0 ? b : "+" + b) + "=0"});
        if (Math.abs(f0) >= tol) {
            s.steps.add(new String[]{"Move the constant to the right side", f0 < 0
                    ? "Add " + fmt(-f0, decimals) + " to both sides" : "Subtract " + b + " from both sides",
                    ax + "=" + fmt(-f0, decimals)});
        }
        s.solution = v + "=" + fmt(-f0 / a, decimals);
        if (!fmt(a, decimals).equals("1")) {
            s.steps.add(new String[]{"Isolate " + v, "Divide both sides by " + fmt(a, decimals), s.solution});
        }
    }

    static double eval(List<String> toks, String var, double value) {
        ExpressionBuilder b = new ExpressionBuilder(String.join("", toks));
        if (var != null) {
            b.variable(var);
        }
        double d = var == null ? b.build().evaluate() : b.build().setVariable(var, value).evaluate();
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            throw new IllegalArgumentException("The result is not a real number");
        }
        return d;
    }

    static String fmt(double d, boolean decimals) {
        if (Math.abs(d) >= 1e15) {
            return new BigDecimal(d).round(new MathContext(10)).toString();
        }
        for (int q = 1; q <= (decimals ? 1 : 100); q++) {
            double p = d * q;
            if (Math.abs(p - Math.rint(p)) < 1e-9 * Math.max(1, Math.abs(p))) {
                long n = Math.round(p);
                return q == 1 ? Long.toString(n) : (n < 0 ? "-" : "") + "\\frac{" + Math.abs(n) + "}{" + q + "}";
            }
        }
        return new BigDecimal(d).round(new MathContext(8)).stripTrailingZeros().toPlainString();
    }

    private static Set<String> variables(List<String> toks) {
        Set<String> vars = new TreeSet<>();
        for (String t : toks) {
            if (t.length() == 1 && Character.isLetter(t.charAt(0))) {
                vars.add(t);
            }
        }
        return vars;
    }

    private static boolean operandEnd(String t) {
        return t.equals(")") || t.equals("pi") || Character.isLetterOrDigit(t.charAt(0)) && !FUNCTIONS.contains(t)
                && !t.equals("abs") && !t.equals("log10");
    }

    private static boolean operandStart(String t) {
        return t.equals("(") || Character.isLetterOrDigit(t.charAt(0));
    }

    /** Tokens for exp4j, with the implicit multiplications (2x, 3(x+1), x\pi) written out. */
    static List<String> tokens(String tex) {
        List<String> raw = new ArrayList<>(), out = new ArrayList<>();
        emit(tex, raw);
        for (String t : raw) {
            if (!out.isEmpty() && operandEnd(out.get(out.size() - 1)) && operandStart(t)) {
                out.add("*");
            }
            out.add(t);
        }
        return out;
    }

    private static void emit(String s, List<String> out) {
        int[] pos = {0};
        while (pos[0] < s.length()) {
            char c = s.charAt(pos[0]++);
            if (Character.isWhitespace(c) || c == '$') {
                continue;
            }
            if (c == '\\') {
                int i = pos[0];
                while (pos[0] < s.length() && Character.isLetter(s.charAt(pos[0]))) {
                    pos[0]++;
                }
                if (pos[0] == i && pos[0] < s.length()) {
                    pos[0]++;
                }
                command(s.substring(i, pos[0]), s, pos, out);
            } else if (Character.isDigit(c) || c == '.') {
                StringBuilder n = new StringBuilder().append(c);
                while (pos[0] < s.length() && (Character.isDigit(s.charAt(pos[0])) || s.charAt(pos[0]) == '.'
                        || s.charAt(pos[0]) == ',' && pos[0] + 1 < s.length() && Character.isDigit(s.charAt(pos[0] + 1)))) {
                    n.append(s.charAt(pos[0]) == ',' ? '.' : s.charAt(pos[0]));
                    pos[0]++;
                }
                out.add(n.toString());
            } else if (Character.isLetter(c) && c < 128) {
                int i = pos[0] - 1;
                while (pos[0] < s.length() && Character.isLetter(s.charAt(pos[0])) && s.charAt(pos[0]) < 128) {
                    pos[0]++;
                }
                String word = s.substring(i, pos[0]);
                if (FUNCTIONS.contains(word)) {
                    function(word, s, pos, out);
                } else {
                    word.chars().forEach(ch -> out.add(String.valueOf((char) ch)));
                }
            } else if ("({[".indexOf(c) >= 0) {
                out.add("(");
            } else if (")}]".indexOf(c) >= 0) {
                out.add(")");
            } else if ("+-*/=^".indexOf(c) >= 0) {
                out.add(String.valueOf(c));
            } else if ("\u00d7\u00b7\u22c5\u2217".indexOf(c) >= 0) {
                out.add("*");
            } else if (c == '\u00f7' || c == ':') {
                out.add("/");
            } else if (c == '\u2212' || c == '\u2013') {
                out.add("-");
            } else if (c == '\u03c0') {
                out.add("pi");
            } else if (c == '\u00b2' || c == '\u00b3') {
                out.addAll(List.of("^", c == '\u00b2' ? "2" : "3"));
            } else {
                throw new IllegalArgumentException("Cannot read '" + c + "' in " + s);
            }
        }
    }

    private static void command(String cmd, String s, int[] pos, List<String> out) {
        switch (cmd) {
            case "frac": case "dfrac": case "tfrac":
                String num = arg(s, pos), den = arg(s, pos);
                out.addAll(List.of("(", "("));
                emit(num, out);
                out.addAll(List.of(")", "/", "("));
                emit(den, out);
                out.addAll(List.of(")", ")"));
                break;
            case "sqrt":
                skipSpaces(s, pos);
                if (pos[0] < s.length() && s.charAt(pos[0]) == '[') {
                    int end = s.indexOf(']', pos[0]);
                    String n = s.substring(pos[0] + 1, end);
                    pos[0] = end + 1;
                    out.addAll(List.of("(", "("));
                    emit(arg(s, pos), out);
                    out.addAll(List.of(")", "^", "(", "1", "/", "("));
                    emit(n, out);
                    out.addAll(List.of(")", ")", ")"));
                } else {
                    function("sqrt", s, pos, out);
                }
                break;
            case "sin": case "cos": case "tan": case "ln": case "log": case "exp":
                function(cmd, s, pos, out);
                break;
            case "times": case "cdot": case "ast":
                out.add("*");
                break;
            case "div":
                out.add("/");
                break;
            case "pi":
                out.add("pi");
                break;
            case "left": case "right":
                skipSpaces(s, pos);
                char d = pos[0] < s.length() ? s.charAt(pos[0]++) : '.';
                if (d == '\\' && pos[0] < s.length()) {
                    d = s.charAt(pos[0]++);
                }
                if (d == '|') {
                    out.addAll(cmd.equals("left") ? List.of("abs", "(") : List.of(")"));
                } else if (d != '.') {
                    out.add(cmd.equals("left") ? "(" : ")");
                }
                break;
            case "{": case "}":
                out.add(cmd.equals("{") ? "(" : ")");
                break;
            case ",": case ";": case ":": case "!": case " ": case "quad": case "qquad":
                break;
            default:
                throw new IllegalArgumentException("Cannot handle \\" + cmd);
        }
    }

    /** A function name followed by its argument; an argument without brackets is wrapped in them. */
    private static void function(String name, String s, int[] pos, List<String> out) {
        out.add(name.equals("ln") ? "log" : name.equals("log") ? "log10" : name);
        skipSpaces(s, pos);
        if (pos[0] < s.length() && (s.charAt(pos[0]) == '(' || s.startsWith("\\left", pos[0]))) {
            return;
        }
        out.add("(");
        emit(arg(s, pos), out);
        out.add(")");
    }

    /** One argument: a {group}, a \command or a single character. */
    private static String arg(String s, int[] pos) {
        skipSpaces(s, pos);
        if (pos[0] >= s.length()) {
            throw new IllegalArgumentException("Missing argument in " + s);
        }
        int start = pos[0];
        if (s.charAt(start) == '{') {
            for (int depth = 0; pos[0] < s.length(); pos[0]++) {
                depth += s.charAt(pos[0]) == '{' ? 1 : s.charAt(pos[0]) == '}' ? -1 : 0;
                if (depth == 0) {
                    return s.substring(start + 1, pos[0]++);
                }
            }
            throw new IllegalArgumentException("Unbalanced braces in " + s);
        }
        pos[0]++;
        if (s.charAt(start) == '\\') {
            while (pos[0] < s.length() && Character.isLetter(s.charAt(pos[0]))) {
                pos[0]++;
            }
        }
        return s.substring(start, pos[0]);
    }

    private static void skipSpaces(String s, int[] pos) {
        while (pos[0] < s.length() && Character.isWhitespace(s.charAt(pos[0]))) {
            pos[0]++;
        }
    }
}
