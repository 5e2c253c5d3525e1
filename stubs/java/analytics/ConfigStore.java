// Stands in for Firebase measurement's remote config store (DispatchTask's measurement kinds, reached by no job).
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
