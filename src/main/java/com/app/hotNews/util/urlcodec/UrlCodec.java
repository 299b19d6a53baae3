package com.app.hotNews.util.urlcodec;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.StringTokenizer;

/**
 * Utility class to perform URL decoding operations.
 *
 */
public class UrlCodec {

    /**
     * Named values for the recognizePlusAsSpace argument of decodeString: ENABLED turns '+' into a
     * space, DISABLED keeps it as '+'.
     */
    protected static final boolean ENABLED = true;
    protected static final boolean DISABLED = false;

    protected final Charset charset;

    /**
     * Creates a codec that will use the provided charset to decode
     * URL encoded parameters.
     *
     * @param charset charset to use to decode URL encoded parameters
     */
    public UrlCodec(Charset charset) {
        this.charset = charset;
    }

    /**
     * Decodes the specified URL encoded parameter converting '%XX'-encoded
     * octets to the corresponding bytes, and converting '+'-encoded values to
     * spaces.
     *
     * @param param URL encoded parameter
     * @return decoded parameter
     */
    public String decodeQuery(String param) {
        // Null and empty input are returned unchanged, so null stays null rather than becoming "".
        if (param == null || param.isEmpty()) {
            return param;
        } else {
            return decodeString(param, ENABLED);
        }
    }

    /**
     * Decodes the specified URI path or query parameter component converting
     * "%XX"-encoded octets to the corresponding bytes, but retains
     * "+"-encoded values intact.
     *
     * @param component URI path or query parameter component
     * @return decoded component
     */
    public String decodeComponent(String component) {
        if (component == null || component.isEmpty()) {
            return component;
        } else {
            return decodeString(component, DISABLED);
        }
    }

    /**
     * Extracts query parameters from the specified URI query.
     *
     * @param queryString URI query to decode into query parameters
     * @return query parameters decoded from the specified URI query
     */
    public QueryParams parseQuery(String queryString) {
        final QueryParams params = QueryParams.create();
        if (queryString == null || queryString.isEmpty()) {
            return params;
        } else {
            // String.split drops trailing empty strings, so "a=1&&" yields one pair. An empty
            // segment in the middle, as in "a&&b", is kept and adds an empty key with a null
            // value.
            final String parameters[] = queryString.split("&");
            for (String parameter : parameters) {
                // The limit of 2 keeps later '=' signs in the value: "a=b=c" gives key "a" and
                // value "b=c". A segment with no '=' gets a null value, not "".
                final String keyValue[] = parameter.split("=", 2);
                params.add(
                        decodeString(keyValue[0], ENABLED),
                        (keyValue.length == 2) ? decodeString(keyValue[1], ENABLED) : null);
            }
        }
        return params;
    }

    protected byte[] readPercentBytes(final String component, int firstIndex) {
        final int maxIndex = component.length();
        // Each octet takes three characters, so the input length is always enough room for the
        // bytes.
        final byte[] bytes = new byte[maxIndex];
        int count = 0;
        // Collects a whole run of adjacent '%XX' octets so that a multi-byte character is decoded
        // in one call. For example, "%C3%A9" gives two bytes for a UTF-8 charset.
        while (firstIndex < maxIndex) {
            if (component.charAt(firstIndex) != '%' || firstIndex + 3 > maxIndex) {
                // No more '%XX' octets.
                break;
            }

            // Read '%XX' octet.
            final byte value = (byte) Integer.parseInt(
                    component.substring(firstIndex + 1, firstIndex + 3),
                    16);
            bytes[count] = value;
            firstIndex += 3;
            count += 1;
        }
        // Truncate buffer
        return Arrays.copyOfRange(bytes, 0, count);
    }

    public String decodePath(final String component) {
        // Unlike decodeQuery and decodeComponent, null input gives "" here, not null.
        if (component == null || component.isEmpty()) {
            return "";
        }
        final StringBuilder uri = new StringBuilder();
        //Tokenize path and decode tokens.
        final StringTokenizer tokens = new StringTokenizer(component, "/", true);
        while (tokens.hasMoreElements()) {
            final String token = tokens.nextToken();
            if ("/".equals(token)) {
                uri.append(token);
                continue;
            } else if (token.isEmpty()) {
                // Ignored
                continue;
            }
            uri.append(decodeString(token, DISABLED));
        }
        return uri.toString();
    }

    /**
     * Takes a path, query parameters or fragment part of a URI and returns its
     * decoded equivalent. Depending on the parameters provided, '+' will be
     * replaced with a space, and '%XX' octets will be replaced with the
     * equivalent characters.
     *
     * A '%' too close to the end of the input is skipped.
     */
    protected String decodeString(String component, boolean recognizePlusAsSpace) {
        final StringBuilder buffer = new StringBuilder();
        final int maxIndex = component.length();
        // Iterate over sequence of decoded characters and '%XX'-encoded octets.
        for (int index = 0; index < maxIndex; index++) {
            char currentChar = component.charAt(index);
            if (currentChar == '+' && recognizePlusAsSpace == true) {
                // Replace '+' with a whitespace character (if recognizePlusAsSpace is enabled).
                buffer.append(' ');
            } else if (currentChar == '%') {
                if (maxIndex < index + 3) {
                    // Malformed '%XX' octet, or none at all. Ignore it.
                    index += 2;
                    continue;
                }

                // Read '%XX' octets, starting from current index.
                final byte bytes[] = readPercentBytes(component, index);
                // The charset decodes the whole octet run at once, so the bytes of one character
                // are never split across calls.
                buffer.append(charset.decode(ByteBuffer.wrap(bytes)));
                // Move index.
                index += bytes.length * 3 - 1;
            } else {
                // Append any other character.
                buffer.append(currentChar);
            }
        }
        return buffer.toString();
    }

}
