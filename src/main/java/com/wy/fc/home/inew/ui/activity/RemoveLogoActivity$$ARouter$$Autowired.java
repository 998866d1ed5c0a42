/*
 * Route-parameter injector for RemoveLogoActivity. inject copies the "homeBean" parcelable and the
 * "path" string from the launching intent into the activity's public fields. It must run before
 * onCreate reads those fields.
 */
package com.wy.fc.home.inew.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.base.bean.HomeBean;

public class RemoveLogoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RemoveLogoActivity substitute = (RemoveLogoActivity)target;
    substitute.homeBean = substitute.getIntent().getParcelableExtra("homeBean");
    // When the intent has no extras bundle, or the bundle has no "path" key, the field keeps its
    // current value.
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("path", substitute.path);
  }
}
