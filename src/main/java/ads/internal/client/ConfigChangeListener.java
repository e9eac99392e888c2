package ads.internal.client;

import java.util.Map;

/**
 * Runs a {@link q20} task on the manager's executor when the manager accepts the incoming map.
 */
public final class ConfigChangeListener implements w9<Object> {
    public final u20 configManager;

    public ConfigChangeListener(u20 configManager) {
        this.configManager = configManager;
    }

    @Override
    public final void onConfigChanged(Object source, Map<String, String> aml) {
        // If u20.e rejects the map, nothing runs. Otherwise q20 is handed to the executor from
        // u20.f, not run inline.
        if (!u20.e(this.configManager, aml)) {
            return;
        }
        u20.f(this.configManager).execute(new q20(this));
    }
}
