/*
 * Checks that AppApplication keeps a login across a restart. saveUserData stores it, the static
 * login fields are cleared and onCreate is called again, as a new process would do, and the token,
 * user type, user id and phone must come back. After logOut a second onCreate must find no login
 * at all.
 */
package com.norvera.gongjiang.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.norvera.gongjiang.baseview.bean.UserLoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    @Test
    public void savedLoginSurvivesRestartAndLogOutClearsIt() {
        AppApplication app = ApplicationProvider.getApplicationContext();
        assertFalse(app.hasUserLoginEd());
        app.saveUserData(new UserLoginBean("ok", 200, "", 0, null, 0, false, 6, 42L, false, "tok-1"), "13800000000");

        // a new process: the statics are gone until onCreate restores them
        AppApplication.BaseToken = null;
        AppApplication.userLoginBean = null;
        AppApplication.LoginPhone = null;
        app.onCreate();
        assertTrue(app.hasUserLoginEd());
        assertEquals("tok-1", AppApplication.BaseToken);
        assertEquals(6, AppApplication.userLoginBean.getType());
        assertEquals(42L, AppApplication.userLoginBean.getUserId());
        assertEquals("13800000000", AppApplication.LoginPhone);

        // logOut must also drop the saved copy, because onCreate runs again next; a login left in
        // storage would be restored, and hasUserLoginEd would still be true.
        app.logOut();
        app.onCreate();
        assertFalse(app.hasUserLoginEd());
        assertNull(AppApplication.userLoginBean);
    }
}
