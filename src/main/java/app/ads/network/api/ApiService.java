package app.ads.network.api;

import app.ads.network.model.AppListResponse;

public interface ApiService {

    /**
     * The promoted app list, relative to the base URL ApiClient was built with.
     */
    @retrofit2.http.GET("apps.json")
    h.b_2<AppListResponse> getAppList();
}
