/*
 * Calls the app's two logging paths once each and reads Robolectric's captured system log for the
 * tag DDZ. It expects two entries in call order, the first at error level, with both messages
 * unchanged.
 */
package com.galroto.landlords;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.galroto.game.util.BugReport;
import com.galroto.game.util.LogUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Job 10: the app's log and bug reports reach the system log under the tag DDZ. */
@RunWith(RobolectricTestRunner.class)
public class LogTest {

	@Test
	public void logAndBugReportsGoToTheSystemLog() {
		LogUtil.log("a play changed the hand");
		BugReport.getInstance().report("a bug");
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("DDZ");
		assertEquals(2, items.size());
		assertEquals(Log.ERROR, items.get(0).type);
		assertEquals("a play changed the hand", items.get(0).msg);
		assertEquals("a bug", items.get(1).msg);
	}
}
