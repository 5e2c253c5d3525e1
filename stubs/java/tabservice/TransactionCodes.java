// Stands in for androidx.browser's ICustomTabsService.Stub default-implementation holder (CustomTabsServiceConnection,
// not reached when the app runs).
package tabservice;

public final class TransactionCodes {
    public static int DEFAULT;
}
