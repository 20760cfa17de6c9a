package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

/** Stand-in for Play services' GoogleApiClient: a handle for the sign-in API; it never fails to connect. */
public class GoogleApiClient {
    private GoogleApiClient() {
    }

    /** GoogleApiClient.Builder */
    public static class a_2 {
        public a_2(Context context) {
        }

        /** enableAutoManage(activity, onConnectionFailedListener) */
        public a_2 h(Activity activity, c_2 listener) {
            return this;
        }

        /** addApi(api, options) */
        public a_2 b(Object api, Object options) {
            return this;
        }

        /** build */
        public GoogleApiClient e() {
            return new GoogleApiClient();
        }
    }

    /** OnConnectionFailedListener (never called here) */
    public interface c_2 {
        void Z(d.h.b.b.d.b_2 result);
    }
}
