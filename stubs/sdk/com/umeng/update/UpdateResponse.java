/*
 * Replacement for Umeng's update SDK (not the vendor's code); see UmengUpdateAgent.
 */
package com.umeng.update;

import org.json.JSONException;
import org.json.JSONObject;

/** The update server's answer about the latest release. */
public class UpdateResponse {
	final boolean hasUpdate;
	final String version;
	final String updateLog;
	final String path;

	UpdateResponse(JSONObject json) throws JSONException {
		hasUpdate = "Yes".equals(json.getString("update"));
		version = json.optString("version");
		updateLog = json.optString("update_log");
		path = json.optString("path");
	}
}
