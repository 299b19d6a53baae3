// Stand-in for Sohu Cyan's comment SDK (not served by any registry), a sign-in service: it keeps
// the app's registration and takes an account that has an id and a nickname, answering through
// the listener. No server is asked.
package com.sohu.cyan.android.sdk.api;

import android.content.Context;

import com.sohu.cyan.android.sdk.a.j;
import com.sohu.cyan.android.sdk.entity.AccountInfo;
import com.sohu.cyan.android.sdk.exception.CyanException;

public class CyanSdk {
	private static CyanSdk instance;
	static String appId;
	static Config config;
	AccountInfo account;

	public static void register(String appId, String appKey, String redirectUrl, Config config)
			throws CyanException {
		if (!j.a(appId) || !j.a(appKey)) {
			throw new CyanException("app id and key are needed");
		}
		CyanSdk.appId = appId;
		CyanSdk.config = config;
	}

	public static CyanSdk getInstance(Context context) {
		if (instance == null) {
			instance = new CyanSdk();
		}
		return instance;
	}

	public void setAccountInfo(AccountInfo accountInfo, AccountListener listener) {
		if (j.a(accountInfo.isv_refer_id) && j.a(accountInfo.nickname)) {
			account = accountInfo;
			listener.onAccountResult(true, "登录成功");
		} else {
			listener.onAccountResult(false, "登录失败");
		}
	}
}
