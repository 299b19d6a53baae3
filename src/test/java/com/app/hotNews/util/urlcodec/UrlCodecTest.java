/*
 * Checks UrlCodec with UTF-8 across its three decoders and parseQuery, pinning how each treats
 * plus, null input and a percent escape cut short at the end.
 */
package com.app.hotNews.util.urlcodec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class UrlCodecTest {
    private final UrlCodec codec = new UrlCodec(StandardCharsets.UTF_8);

    @Test
    public void decodeQueryTurnsPlusIntoSpaceAndOctetsIntoCharacters() {
        assertEquals("a b cé", codec.decodeQuery("a+b%20c%C3%A9"));
        assertNull(codec.decodeQuery(null));
    }

    @Test
    public void decodeComponentKeepsPlus() {
        assertEquals("a+b c", codec.decodeComponent("a+b%20c"));
    }

    @Test
    public void decodePathDecodesEachSegmentAndKeepsSlashes() {
        assertEquals("/新闻/a+b c/", codec.decodePath("/%E6%96%B0%E9%97%BB/a+b%20c/"));
        // A null path gives an empty string, while decodeQuery on null gives null.
        assertEquals("", codec.decodePath(null));
    }

    @Test
    public void aPercentTooCloseToTheEndIsSkipped() {
        assertEquals("a", codec.decodeQuery("a%4"));
        assertEquals("A", codec.decodeComponent("%41%4"));
    }

    @Test
    public void parseQueryKeepsEachKeysValuesInOrder() {
        QueryParams params = codec.parseQuery("a=1&b&a=x%3Dy+z&c=d=e");
        assertEquals(Arrays.asList("1", "x=y z"), params.get("a"));
        // A key with no equals sign yields a single null value, not an empty string.
        assertEquals(Arrays.asList((String) null), params.get("b"));
        // Only the first equals sign splits, so the value keeps the rest.
        assertEquals(Arrays.asList("d=e"), params.get("c"));
        assertEquals(Arrays.asList("a", "b", "c"), Arrays.asList(params.keySet().toArray()));
    }
}
