/*
 * When inject is called with a VideoDataActivity, it copies the Parcelable Intent extra "data"
 * into that activity's data field. The target must be a VideoDataActivity, or the cast fails.
 */
package com.wy.fc.home.inew.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.base.bean.VideoBean;

public class VideoDataActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoDataActivity substitute = (VideoDataActivity)target;
    substitute.data = substitute.getIntent().getParcelableExtra("data");
  }
}
