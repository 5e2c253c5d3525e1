/*
 * Unchecked exception that carries a message together with its underlying cause.
 */
package tex.layout;

public class TeXException extends RuntimeException {
    public TeXException(String message, Throwable cause) {
        super(message, cause);
    }
}
