/*
 * Checks the state that start-up leaves before any agreement is accepted. The push library is
 * initialized but not authorized to collect data, and no WeChat app id is set on the share
 * platform.
 */
package com.velmenix.bonny.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.umeng.socialize.PlatformConfig;
import com.velmenix.bonny.testing.BackendRule;

import cn.jpush.android.api.JPushInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void startsWithThirdPartySetUpDeferredUntilTheAgreementIsAccepted() {
        // Robolectric builds the manifest's application class, so this confirms that
        // BaseApplication ran.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        assertTrue(JPushInterface.initialized);
        assertFalse(JPushInterface.collectionAuth);
        assertNull(PlatformConfig.getWeixinAppId());
    }
}
