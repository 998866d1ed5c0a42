package com.wy.fc.home.inew.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.wy.fc.base.bean.VideoBean;

/**
 * Copies the "data" parcelable from the fragment's arguments into data. The arguments must be set
 * before inject runs.
 */
public class VideoDataImageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoDataImageFragment substitute = (VideoDataImageFragment)target;
    substitute.data = (VideoBean) substitute.getArguments().getParcelable("data");
  }
}
