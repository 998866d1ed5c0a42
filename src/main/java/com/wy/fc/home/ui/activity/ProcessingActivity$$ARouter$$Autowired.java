/*
 * Copies the launching Intent's extras into a ProcessingActivity's public fields when ARouter
 * injects it. homeBean is read as a Parcelable. imgy, imgc, title and type are read as strings,
 * and each keeps its current field value when the extras Bundle is null or lacks that key.
 */
package com.wy.fc.home.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.base.bean.HomeBean;

public class ProcessingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProcessingActivity substitute = (ProcessingActivity)target;
    // homeBean has no fallback, so it becomes null when the extra is absent; ProcessingActivity
    // then skips its type setup and sample loading.
    substitute.homeBean = (HomeBean) substitute.getIntent().getParcelableExtra("homeBean");
    substitute.imgy = substitute.getIntent().getExtras() == null ? substitute.imgy : substitute.getIntent().getExtras().getString("imgy", substitute.imgy);
    substitute.imgc = substitute.getIntent().getExtras() == null ? substitute.imgc : substitute.getIntent().getExtras().getString("imgc", substitute.imgc);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
