/*
 * Copies launch extras from a ProcessingActivity's Intent into its autowired fields when inject is
 * called, so it must run before those fields are read. homeBean comes from a Parcelable extra, and
 * the four string fields come from the extras Bundle under their own names.
 */
package com.wy.fc.home.inew.ui.activity;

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
    // A missing homeBean extra sets the field to null, replacing any value it held.
    substitute.homeBean = substitute.getIntent().getParcelableExtra("homeBean");
    // Each string field keeps its current value when there are no extras at all or the key is
    // absent.
    substitute.imgy = substitute.getIntent().getExtras() == null ? substitute.imgy : substitute.getIntent().getExtras().getString("imgy", substitute.imgy);
    substitute.imgc = substitute.getIntent().getExtras() == null ? substitute.imgc : substitute.getIntent().getExtras().getString("imgc", substitute.imgc);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
