/*
 * Marker class declared in the URL codec package, with no members.
 */
package com.app.hotNews.util.urlcodec;

class UrlCodecMarker {
}
