// Stands in for androidx.browser's ICustomTabsService.Stub default-implementation holder (CustomTabsServiceConnection,
// reached by no job).
package tabservice;

public final class TransactionCodes {
    public static int DEFAULT;
}
