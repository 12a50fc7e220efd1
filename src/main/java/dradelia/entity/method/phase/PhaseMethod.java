/*
 * Base for phases that exchange values through one static key-value store, so data exported by one
 * instance can be imported from any other.
 */
package dradelia.entity.method.phase;

import java.util.HashMap;
import java.util.Map;

public abstract class PhaseMethod {
    // Shared by all phases
    private static final Map<String, Object> data = new HashMap<>();

    public abstract String getName();

    public void exportData(String key, Object value, boolean overwrite) {
        if (overwrite || !data.containsKey(key))
            data.put(key, value);
    }

    public <T> T importData(String key) {
        return (T) data.get(key);
    }
}
