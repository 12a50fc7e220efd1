package dradelia.entity.method.phase;

import java.util.HashMap;
import java.util.Map;

public abstract class PhaseMethod {
    // One store shared by all phases, so a phase imports what an earlier one exported
    private static final Map<String, Object> data = new HashMap<>();

    public abstract String getName();

    public void exportData(String key, Object value, boolean overwrite) {
        if (overwrite || !data.containsKey(key))
            data.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T importData(String key) {
        return (T) data.get(key);
    }
}
