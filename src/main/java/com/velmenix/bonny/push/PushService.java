/*
 * Empty subclass of the JPush SDK's JCommonService with no behaviour of its own.
 */
package com.velmenix.bonny.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
