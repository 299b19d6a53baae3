// Stand-in for Umeng share's request type (not served by any registry).
package com.umeng.socialize.bean;

public enum f {
	SOCIAL
}
