/*
 * When ARouter injects a DiscernActivity, this copies the "result" and "imgFile" string extras
 * from its launching intent into the activity's public fields. A field keeps its current value
 * when the intent has no extras.
 */
package com.wy.fc.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DiscernActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    DiscernActivity substitute = (DiscernActivity) target;
    // getString with a default returns the field's existing value when the key is absent, so a
    // field that was null stays null.
    substitute.result = substitute.getIntent().getExtras() == null ? substitute.result : substitute.getIntent().getExtras().getString("result", substitute.result);
    substitute.imgFile = substitute.getIntent().getExtras() == null ? substitute.imgFile : substitute.getIntent().getExtras().getString("imgFile", substitute.imgFile);
  }
}
