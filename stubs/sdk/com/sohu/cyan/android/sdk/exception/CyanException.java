// Stand-in for Sohu Cyan's SDK exception (not served by any registry).
package com.sohu.cyan.android.sdk.exception;

public class CyanException extends Exception {

	public CyanException(String message) {
		super(message);
	}
}
