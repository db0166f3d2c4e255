/*
 * Holds static parsers for HTTP header text. One turns a "protocol/major.minor" string into a
 * ProtocolVersion. The other turns a Cache-Control value into a CacheControl that holds three
 * flags and a list of unrecognized directive strings. An instance serves as a HeaderCodec whose
 * writeTo hands the output stream to the Writer. The kind field only changes what toString
 * returns.
 */
package app.adapter2;

import tuples.Pair2;
import collections.CollectionUtils;
import collections.EmptyListHolder;
import kotlin.jvm.internal.Intrinsics;
import http.ProtocolVersion;
import headers.CacheControl;
import headers.Matchers;
import app.lambda2.HeaderTokenizer;
import app.lambda2.HeaderValue;
import text.StringUtils;
import transport.HeaderCodec;
import transport.Writer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class HeaderParser implements HeaderCodec {

    /**
     * Fixed at construction and read only by toString.
     */
    public final int kind;

    public HeaderParser(int val) {
        super();
        final int result = val;
        kind = result;
    }

    /**
     * Example: "HTTP/1.1" splits on "/" and "." into ["HTTP","1","1"] and returns the shared
     * HTTP_1_1 constant. "FOO/3.1" builds a new ProtocolVersion("FOO",3,1). Any other part count,
     * such as "HTTP/1", throws IllegalStateException.
     */
    public static ProtocolVersion parseProtocolVersion(
            CharSequence token) {
        Intrinsics.checkNotNullParameter(token, "value");

        // NOTE -> split into protocol, major and minor

        List<String> parts = StringUtils.split(token, new String[]{
                "/", "."
        }, 0, 6);
        if (parts.size() != 3) {
            throw new IllegalStateException(
             "Failed to parse HttpProtocolVersion. Expected format: protocol/major.minor, but actual: " + token
            .toString());
        }

        // NOTE -> extract version parts

        String protocol = parts.get(0);
        String major = parts.get(1);
        String minor = parts.get(2);
        // A non-numeric major or minor part makes parseInt throw NumberFormatException.
        int majorVersion = Integer.parseInt(major);
        int minorVersion = Integer.parseInt(minor);

        Intrinsics.checkNotNullParameter(protocol, "name");
        ProtocolVersion protocolVersion;

        // NOTE -> HTTP/1.0

        if (Intrinsics.areEqual(protocol, "HTTP") && majorVersion == 1 && minorVersion == 0) {
            protocolVersion = ProtocolVersion.HTTP_1_0;

        // NOTE -> HTTP/1.1

        } else if (Intrinsics.areEqual(protocol, "HTTP") && majorVersion == 1 && minorVersion == 1) {
            protocolVersion = ProtocolVersion.HTTP_1_1;

        // NOTE -> HTTP/2.0

        } else if (Intrinsics.areEqual(protocol, "HTTP") && majorVersion == 2 && minorVersion == 0) {
            protocolVersion = ProtocolVersion.HTTP_2_0;

        // NOTE -> create custom protocol version

        } else {
            protocolVersion = new ProtocolVersion(protocol, majorVersion, minorVersion);
        }

        return protocolVersion;
    }

    /**
     * A null header returns null. The fast path returns the stored CacheControl of a single
     * directive that matches the whole value. Otherwise the value is scanned token by token, and
     * the known directives are merged while the unknown ones are collected as text.
     */
    public static CacheControl parseCacheControl(
            HeaderValue token) {
        // NOTE -> null header value

        if (token == null) return null;
        CacheControl header = null;
        ArrayList<String> unknownDirectives = null;

        // NOTE -> whole value is a single known directive

        List collection = HeaderTokenizer.lookup(CacheControl.KNOWN_DIRECTIVES, token, 0, 0, true, Matchers.FULL_MATCH, 6);
        if (collection.size() == 1) {

        // NOTE -> get directive value

            return (CacheControl) ((Pair2) collection.get(0)).second;

        // NOTE -> multiple directives

        } else {
            int length = token.length();
            int i = 0;
            int start = 0;

        // NOTE -> parse each directive

            while (i < length) {

        // NOTE -> skip leading spaces and commas

                while (i < length) {
                    char c = token.charAt(i);
                    if (c != ' ' && c != ',') {
                        start = i;
                        break;
                    }

                    i = i + 1;
                }

        // NOTE -> find end of current directive

                for (; i < length; i = i + 1) {
                    char c = token.charAt(i);
                    if (c == ' ' || c == ',') {
                        break;
                    }
                }

        // NOTE -> look up current directive

                Pair2 headerValuePair = (Pair2) CollectionUtils.singleOrNull(CacheControl.KNOWN_DIRECTIVES.find(token,
                start,
                i,
                true,
                Matchers.PART_MATCH));
                // A null lookup result means the token is kept as raw text and contributes no
                // flags.
                if (headerValuePair == null) {

        // NOTE -> keep unknown directive

                    if (unknownDirectives == null) {
                        unknownDirectives = new ArrayList<>();
                    }

                    unknownDirectives.add(token.subSequence(start, i).toString());

        // NOTE -> merge known directive

                } else {
                    CacheControl newHeaderValue = (CacheControl) headerValuePair.second;
                    if (header == null) {
                        header = newHeaderValue;
                    } else {
                        // Flags are combined with OR, so once any directive sets a flag it stays
                        // set. The extensions list is reset here, and unknown tokens are attached
                        // only at the end.
                        header = new CacheControl(header.noCache || newHeaderValue.noCache,
                                header.noStore || newHeaderValue.noStore,
                                header.mustRevalidate || newHeaderValue.mustRevalidate,
                                EmptyListHolder.INSTANCE);
                    }
                }
            }
        }

        // NOTE -> no valid directives found
        if (header == null) {
            // If no token matched a known directive, the flags come from DEFAULT.
            header = CacheControl.DEFAULT;
        }

        // NOTE -> add unknown directives
        if (unknownDirectives != null) {
            // Rebuilds the result so it keeps the merged flags and also carries the collected
            // unknown tokens.
            header = new CacheControl(header.noCache, header.noStore, header.mustRevalidate, unknownDirectives);
        }

        return header;
    }

    @Override
    public int writeTo(Writer writer, int i, Object out, int m) throws IOException {
        OutputStream outputStream = (OutputStream) out;
        writer.readToStream(outputStream, i);
        return 0;
    }

    @Override
    public String toString() {
        String r;
        int i = this.kind;

        // Only kind 22 gives the fixed label. Any other kind falls back to Object.toString().
        if (i != 22) {
            r = super.toString();
        } else {
            r = "service config is unused";
        }

        return r;
    }
}
