package app.ads.network.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-list body: {"apps": [...]}.
 */
public class AppListResponse {

    public List<AppItem> apps;

    /**
     * Never null: a body without "apps" gives an empty list.
     */
    public List<AppItem> getApps() {
        if (apps == null) {
            apps = new ArrayList<>();
        }
        return apps;
    }
}
