// Stands in for Firebase measurement's obfuscated-id wrapper (DispatchTask's measurement kinds, reached by no job).
package analytics;

public class SafeString {
}
