// Stands in for Firebase measurement's remote config store (DispatchTask's measurement kinds, not reached when the app runs).
package analytics;

import java.util.Map;

public class ConfigStore {
    public Map eesConfigs;
    public EesCache eesCache;

    public static class EesCache {
        public Object lookup(String packageName) {
            return null;
        }
    }
}
