// Stands in for Firebase measurement's obfuscated-id wrapper (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

public class SafeString {
}
