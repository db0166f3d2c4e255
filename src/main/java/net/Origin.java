package net;

import url.UrlBuilder;

public final class Origin {

    public final String host;
    public final int port;
    public final String url;

    public Origin(UrlBuilder components) {
        host = (String) components.host;
        int port = components.port;

        // Without an explicit port, use the scheme's default one.
        if (port == -1) {
            String scheme = (String) components.scheme;
            if (scheme.equals("http")) {
                port = 80;
            } else if (scheme.equals("https")) {
                port = 443;
            } else {
                // Other schemes keep -1, meaning there is no known default port.
                port = -1;
            }
        }

        this.port = port;
        url = components.toString();
    }

    // Value of a hexadecimal digit, or -1 if the character is not one.
    public static int hexDigitValue(char ch) {
        if (ch >= '0' && ch <= '9') {
            return ch - '0';
        }
        if (ch >= 'a' && ch <= 'f') {
            // 87 is 'a' minus 10, so 'a' gives 10 and 'f' gives 15.
            return ch - 87;
        }
        if (ch >= 'A' && ch <= 'F') {
            // '7' is 55, which is 'A' minus 10, so 'A' gives 10.
            return ch - '7';
        }
        return -1;
    }

    /**
     * Only the full URL text is compared. host and port do not take part.
     */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof Origin) && ((Origin) other).url.equals(url);
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return url;
    }
}
