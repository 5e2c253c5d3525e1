// Stand-in for the app's remote servers (used by tests and the start command): reads a formula from an
// uploaded Base64 JPEG with Debian's tesseract and writes what it reads as LaTeX.
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

final class Ocr {
    /** LaTeX read from the image, or "" when nothing was read. Base64 may carry line breaks. */
    static String readLatex(String base64) throws IOException, InterruptedException {
        byte[] jpeg;
        try {
            jpeg = Base64.getMimeDecoder().decode(base64 == null ? "" : base64);
        } catch (IllegalArgumentException e) {
            return "";
        }
        if (jpeg.length == 0) {
            return "";
        }
        Path img = Files.createTempFile("standin-ocr", ".jpg");
        try {
            Files.write(img, jpeg);
            Process p = new ProcessBuilder("tesseract", img.toString(), "stdout", "--psm", "7",
                    "-c", "tessedit_char_whitelist=0123456789+-=:/*().,^xyzab")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!p.waitFor(60, TimeUnit.SECONDS)) {
                p.destroyForcibly();
                throw new IOException("tesseract did not finish");
            }
            return toLatex(text);
        } finally {
            Files.deleteIfExists(img);
        }
    }

    /** Minimal text-to-LaTeX: no spaces, x between digits and the operator signs as LaTeX commands. */
    static String toLatex(String text) {
        if (!text.matches("(?s).*[0-9].*") && !text.matches("(?s).+=.+")) {
            return "";  // a stray letter read from an empty picture is no formula
        }
        String t = text.strip().replaceAll("\\s+", "").replace('X', 'x')
                .replace('\u2212', '-').replace('\u2013', '-').replace('\u2014', '-');
        t = t.replaceAll("(?<=\\d)[x*](?=\\d)", "\u00d7")
                .replace("\u00d7", "\\times").replace("\u00f7", "\\div").replace(":", "\\div").replace("\u00b7", "\\cdot");
        return t.replaceAll("(\\\\(times|div|cdot))(?=[a-zA-Z])", "$1 ");
    }
}
