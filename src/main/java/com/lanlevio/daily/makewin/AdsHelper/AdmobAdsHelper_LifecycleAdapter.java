package com.lanlevio.daily.makewin.AdsHelper;

import b.o.d_2;
import b.o.e_2;
import b.o.i;
import b.o.n;

/**
 * Adapter for AdmobAdsHelper to call life cycle methods defined in AdmobAdsHelper from GeneratedAdapter
 */
public class AdmobAdsHelper_LifecycleAdapter implements d_2 {

  public final AdmobAdsHelper helper_rename;


  public AdmobAdsHelper_LifecycleAdapter(AdmobAdsHelper helper_rename) {
    this.helper_rename = helper_rename;

  }


@Override
  public void a(i owner, e_2.a_2 event, boolean onAny, n validator) {
      boolean hasLogger = validator != null;
      if (onAny) {
          return;
      }
      if (event == e_2.a_2.ON_START) {
          if (!hasLogger || validator.a("onStart", 1)) {
              this.helper_rename.onStart();
          }
          return;
      }
  }
}
