/*
 * Empty subclass of JPush's JCommonService; all behavior comes from the parent.
 */
package com.wy.fc.base.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
