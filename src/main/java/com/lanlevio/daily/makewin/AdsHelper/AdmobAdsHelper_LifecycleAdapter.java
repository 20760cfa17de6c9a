/*
 * Forwards process lifecycle events to AdmobAdsHelper. Only ON_START does anything: it calls
 * onStart, and when a logger is given, only if approveCall("onStart", 1) agrees.
 */
package com.lanlevio.daily.makewin.AdsHelper;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Adapter for AdmobAdsHelper to call life cycle methods defined in AdmobAdsHelper from GeneratedAdapter
 */
public class AdmobAdsHelper_LifecycleAdapter implements GeneratedAdapter {

  public final AdmobAdsHelper helper;


  public AdmobAdsHelper_LifecycleAdapter(AdmobAdsHelper helper) {
    this.helper = helper;

  }


@Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      boolean hasLogger = logger != null;
      // Returns at once on onAny passes, since the helper shown annotates no ON_ANY method.
      if (onAny) {
          return;
      }
      if (event == Lifecycle.Event.ON_START) {
          if (!hasLogger || logger.approveCall("onStart", 1)) {
              this.helper.onStart();
          }
          return;
      }
  }
}
