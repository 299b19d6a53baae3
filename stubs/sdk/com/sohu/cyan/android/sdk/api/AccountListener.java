// Part of the stand-in for Sohu Cyan's comment SDK: the answer to CyanSdk.setAccountInfo.
package com.sohu.cyan.android.sdk.api;

public interface AccountListener {
	void onAccountResult(boolean accepted, String message);
}
