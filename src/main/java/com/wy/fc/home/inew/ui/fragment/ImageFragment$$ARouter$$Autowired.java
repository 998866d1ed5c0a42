/*
 * Copies the "imgUrl" string from an ImageFragment's argument bundle into that fragment's imgUrl
 * field when ARouter injects it.
 */
package com.wy.fc.home.inew.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImageFragment substitute = (ImageFragment)target;
    // The fragment must have been created with an argument bundle; if the key is absent, imgUrl is
    // left null.
    substitute.imgUrl = substitute.getArguments().getString("imgUrl");
  }
}
