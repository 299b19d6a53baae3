/*
 * Collects a parsed query as an ordered multimap; for example add("a","1"), add("b",null),
 * add("a","2") gives {a=[1, 2], b=[null]}.
 */
package com.app.hotNews.util.urlcodec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The parameters of a query: each key, in the order first seen, with its values in the order
 * added. A value may be null, for a parameter with no '='.
 */
public class QueryParams extends LinkedHashMap<String, List<String>> {

    public static QueryParams create() {
        return new QueryParams();
    }

    public void add(String key, String value) {
        List<String> values = get(key);
        // The first value for a key creates its list and later ones append to it, so repeated keys
        // keep every value.
        if (values == null) {
            values = new ArrayList<String>();
            put(key, values);
        }
        values.add(value);
    }
}
