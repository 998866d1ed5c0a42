/*
 * When ARouter injects a ProcessingRecordActivity, this copies the "title" string extra into its
 * public title field. The field keeps its current value when the intent has no extras or no
 * "title" key.
 */
package com.wy.fc.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProcessingRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    ProcessingRecordActivity substitute = (ProcessingRecordActivity) target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
