package app.ads.network.api;

import app.ads.network.model.AppListResponse;

import retrofit2.Call;

public interface ApiService {

    /**
     * The promoted app list, relative to the base URL ApiClient was built with.
     */
    @retrofit2.http.GET("apps.json")
    Call<AppListResponse> getAppList();
}
