// Stand-in for Umeng share's media type (not served by any registry).
package com.umeng.socialize.media;

public interface UMediaObject {
}
