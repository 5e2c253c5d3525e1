// Stand-in for the app's remote servers (used by tests and the start command): the solve reply (JSON
// strings nested in JSON) and the solution page, both built from what Solver computed.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

final class Replies {
    private static final Gson GSON = new Gson();

    /** E5: results[0].tags[0].actions[0].customData -> previewText -> galbeTorResult. */
    static String solveJson(String latex) {
        Solver.Solved s = Solver.solve(latex);
        Map<String, Object> preview = new LinkedHashMap<>();
        preview.put("skillName", "StandInSolver");
        preview.put("previewText", GSON.toJson(response(s)));
        preview.put("imageURI", "");
        preview.put("templateName", "SolverResult");
        preview.put("renderHint", "json");
        preview.put("isError", s.error != null);
        Map<String, Object> action = Map.of("actionType", "Solve", "customData", GSON.toJson(preview));
        return GSON.toJson(Map.of("results", List.of(Map.of("tags", List.of(Map.of("actions", List.of(action)))))));
    }

    /** The response object; on failure it has isError/errorMessage and no galbeTorResult. */
    static Map<String, Object> response(Solver.Solved s) {
        Map<String, Object> r = new LinkedHashMap<>();
        if (s.error == null) {
            r.put("galbeTorResult", result(s));
        }
        r.put("webResults", List.of());
        r.put("entities", List.of());
        r.put("videos", List.of());
        r.put("isError", s.error != null);
        r.put("errorMessage", s.error == null ? "" : s.error);
        r.put("equationID", Integer.toHexString(s.latex.hashCode()));
        return r;
    }

    private static Map<String, Object> result(Solver.Solved s) {
        List<Map<String, Object>> steps = new ArrayList<>();
        String prev = s.latex;
        for (String[] st : s.steps) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("hint", st[0]);
            m.put("step", st[1]);
            m.put("expression", st[2]);
            m.put("prevExpression", prev);
            steps.add(m);
            prev = st[2];
        }
        boolean equation = s.solution.contains("=") || s.kind.startsWith("Linear");
        Map<String, Object> action = new LinkedHashMap<>();
        action.put("actionName", equation ? "Solve" : "Evaluate");
        action.put("solution", s.solution);
        action.put("templateSteps", List.of(Map.of("templateName", s.kind, "steps", steps)));
        action.put("mathType", equation ? "Equation" : "Expression");
        Map<String, Object> g = new LinkedHashMap<>();
        for (String key : new String[]{"problem", "keyboardLatexInput", "transformedLatex", "detectedLatex"}) {
            g.put(key, s.latex);
        }
        g.put("isError", false);
        g.put("errorCode", 0L);
        g.put("errorMessage", "");
        g.put("errorDisplayMessage", "");
        g.put("actions", List.of(action));
        g.put("problemCategory", equation ? "Algebra" : "Arithmetic");
        g.put("problemCategoryDisplayName", s.kind);
        return g;
    }

    /** E6: expr as the app writes it in the URL back to LaTeX (undoing its substitutions). */
    static String exprToLatex(String expr) {
        if (expr.startsWith("``") && expr.contains("lim")) {
            expr = expr.substring(1);
        }
        String s = expr.replace('`', '\\');
        // The app turned ( ) into { }: a brace that is no command argument was a parenthesis.
        StringBuilder out = new StringBuilder();
        List<Integer> open = new ArrayList<>();  // 0 parenthesis, 1 argument, 2 first argument of \frac
        boolean second = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            String before = s.substring(0, i).stripTrailing();
            if (c == '{') {
                int kind = before.matches("(?s).*\\\\[dt]?frac") ? 2 : before.endsWith("^") || before.endsWith("_")
                        || before.endsWith("]") || second && before.endsWith("}") || before.matches("(?s).*\\\\[a-zA-Z]+")
                        && !before.matches("(?s).*\\\\(left|right)") ? 1 : 0;
                open.add(kind);
                out.append(kind > 0 ? '{' : '(');
            } else if (c == '}' && !open.isEmpty()) {
                int kind = open.remove(open.size() - 1);
                out.append(kind > 0 ? '}' : ')');
                second = kind == 2;
                continue;
            } else {
                out.append(c);
            }
            second = second && Character.isWhitespace(c);
        }
        return out.toString();
    }

    /** E6 page: heading, solution, steps and the __NEXT_DATA__ script the app cuts out. */
    static String page(String lang, String latex) {
        Solver.Solved s = Solver.solve(latex);
        Map<String, Object> pageProps = new LinkedHashMap<>();
        pageProps.put("language", lang);
        pageProps.put("expression", latex);
        pageProps.put("response", response(s));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("props", Map.of("pageProps", pageProps));
        data.put("page", "/[language]/solve-problem/[expression]");
        String json = GSON.toJson(data);  // HTML-safe: < > & = ' are written as \\u escapes
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>")
                .append(esc(latex)).append("</title></head><body>\n<h1 class=\"problem\">").append(esc(latex))
                .append("</h1>\n");
        if (s.error != null) {
            html.append("<p class=\"error\">").append(esc(s.error)).append("</p>\n");
        } else {
            html.append("<h2 class=\"solution\">").append(esc(s.solution)).append("</h2>\n<ol class=\"steps\">\n");
            for (String[] st : s.steps) {
                html.append("<li><b>").append(esc(st[0])).append("</b>: ").append(esc(st[1])).append(": ")
                        .append(esc(st[2])).append("</li>\n");
            }
            html.append("</ol>\n");
        }
        return html.append("<script id=\"__NEXT_DATA__\" type=\"application/json\">")
                .append(json, 0, json.length() - 1).append(",\"gip\":true}</script>\n</body></html>\n").toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
