// Stand-in for Umeng share's platforms (not served by any registry).
package com.umeng.socialize.bean;

public enum g {
	WEIXIN, WEIXIN_CIRCLE, SINA, QQ
}
