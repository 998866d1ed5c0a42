/*
 * Injects ImageActivity's img field from the launching intent's string extra named img. The field
 * keeps its current value when the intent has no extras or lacks that key. The target passed to
 * inject is cast to ImageActivity.
 */
package com.wy.fc.home.inew.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImageActivity substitute = (ImageActivity)target;
    substitute.img = substitute.getIntent().getExtras() == null ? substitute.img : substitute.getIntent().getExtras().getString("img", substitute.img);
  }
}
