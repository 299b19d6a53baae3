// Stand-in for Umeng share's WeChat moments content (not served by any registry).
package com.umeng.socialize.weixin.media;

public class CircleShareContent extends WeiXinShareContent {
}
