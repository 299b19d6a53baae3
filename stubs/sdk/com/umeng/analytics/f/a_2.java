// Stand-in for Umeng analytics' online parameters listener (not served by any registry).
package com.umeng.analytics.f;

import org.json.JSONObject;

public interface a_2 {
	void a(JSONObject onlineParameters);
}
