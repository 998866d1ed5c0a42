/*
 * Copies the "type" string from a ProcessingRecordFragment's argument bundle into that fragment's
 * type field when ARouter injects it.
 */
package com.wy.fc.home.inew.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProcessingRecordFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProcessingRecordFragment substitute = (ProcessingRecordFragment)target;
    // The fragment must have been created with an argument bundle; if the key is absent, type is
    // left null.
    substitute.type = substitute.getArguments().getString("type");
  }
}
