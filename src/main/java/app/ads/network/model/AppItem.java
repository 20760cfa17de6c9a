/*
 * Plain holder for one promoted app's name, package name and icon URL, filled by Gson from the
 * app-list body.
 */
package app.ads.network.model;

/**
 * One promoted app: {"name": ..., "packageName": ..., "iconUrl": ...}.
 */
public class AppItem {

    public String name, packageName, iconUrl;

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
