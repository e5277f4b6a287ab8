/*
 * Two blocking readers pull XML events from a URL stream opened with try-with-resources, so the
 * stream closes on every exit, early returns included. Both get their parser from newParser and
 * read attributes through attribute. Numbers are read through decode, which falls back instead of
 * throwing. The index reader keeps the host, path and notes of the most recent RELEASE as running
 * state and applies them to every IMAGE inside a matching release, keeping the best image seen so
 * far.
 */
package io.intrepid.bose_bmap.service.bmap;

import android.util.Xml;

import io.intrepid.bose_bmap.Log;
import io.intrepid.bose_bmap.model.ConnectedBoseDevice;
import io.intrepid.bose_bmap.model.ImageInfo;
import io.intrepid.bose_bmap.model.Version;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the update server's XML files. The lookup file names the index file in the URL attribute
 * of its first element that has one. The index file lists RELEASE elements, each with the
 * PRODUCTID (decimal or 0x hex) it is for, its HTTPHOST, URLPATH and RELEASENOTES, and IMAGE
 * elements with FILENAME, CRC, LENGTH, NOFORCE, REVISION and TARGET. Both fetches block, and any
 * network or format error gives null.
 */
public final class XmlUpdateProcessingUtils {
    private static final String TAG = "XmlUpdateProcessing";

    private XmlUpdateProcessingUtils() {
    }

    /**
     * A null argument, a file with no usable URL attribute, or any read or parse failure gives
     * null.
     */
    public static String fetchUrlFromLookupFile(String lookupFileUrl) {
        if (lookupFileUrl == null) {
            return null;
        }
        try (InputStream in = new URL(lookupFileUrl).openStream()) {
            XmlPullParser parser = newParser(in);
            // Starts from the parser's current event, START_DOCUMENT, and stops at END_DOCUMENT,
            // so a file with no match runs to its end and falls through to null.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String url = attribute(parser, "URL");
                    // An empty URL attribute is skipped and the search goes on to later elements.
                    if (url != null && url.length() > 0) {
                        return url;
                    }
                }
            }
        } catch (IOException | XmlPullParserException e) {
            Log.d(TAG, "Lookup file not read: " + e);
        }
        return null;
    }

    /**
     * Of the images released for the device's product id, the one with the highest revision.
     */
    public static ImageInfo fetchUpdateImageFromIndexFile(String indexFileUrl, ConnectedBoseDevice boseDevice) {
        // Returns null before any network access when there is no product id to match releases
        // against.
        if (indexFileUrl == null || boseDevice == null || boseDevice.getBoseProductId() == null) {
            return null;
        }
        // Each RELEASE's decoded PRODUCTID is compared with this number.
        final int productId = boseDevice.getBoseProductId().getValue();
        ImageInfo latest = null;
        try (InputStream in = new URL(indexFileUrl).openStream()) {
            XmlPullParser parser = newParser(in);
            boolean inMatchingRelease = false;
            String host = null;
            String path = null;
            String releaseNotes = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "RELEASE".equalsIgnoreCase(parser.getName())) {
                    // A missing or unparsable PRODUCTID decodes to -1, so it matches only a
                    // product id of -1. For example, PRODUCTID="0x4020" and PRODUCTID="16416" both
                    // give 16416.
                    inMatchingRelease = productId == decode(attribute(parser, "PRODUCTID"), -1);
                    // Host, path and notes are overwritten at every RELEASE start, matching or
                    // not, but IMAGE elements read them only while inMatchingRelease is true.
                    host = attribute(parser, "HTTPHOST");
                    path = attribute(parser, "URLPATH");
                    releaseNotes = attribute(parser, "RELEASENOTES");
                } else if (event == XmlPullParser.END_TAG && "RELEASE".equalsIgnoreCase(parser.getName())) {
                    // Clearing the flag at the release's end keeps IMAGE elements outside any
                    // release from being picked up.
                    inMatchingRelease = false;
                } else if (event == XmlPullParser.START_TAG && inMatchingRelease
                        && "IMAGE".equalsIgnoreCase(parser.getName())) {
                    String revision = attribute(parser, "REVISION");
                    // An IMAGE without a REVISION cannot be ranked, so it is skipped.
                    if (revision == null) {
                        continue;
                    }
                    // A missing TARGET decodes to 0.
                    ImageInfo image = new ImageInfo(host, path,
                            attribute(parser, "CRC"),
                            attribute(parser, "FILENAME"),
                            String.valueOf(attribute(parser, "LENGTH")),
                            attribute(parser, "NOFORCE"),
                            revision,
                            decode(attribute(parser, "TARGET"), 0),
                            releaseNotes);
                    // getVersion values are parsed by Version, so numeric parts compare as
                    // numbers: 1.10.0 ranks above 1.9.3, which plain string order would reverse.
                    // On a tie, the earlier image stays.
                    if (latest == null
                            || new Version(latest.getVersion()).compareTo(new Version(image.getVersion())) < 0) {
                        latest = image;
                    }
                }
            }
        } catch (IOException | XmlPullParserException e) {
            // A failure part-way through discards any match already found.
            Log.d(TAG, "Index file not read: " + e);
            return null;
        }
        // Null when no release matched or no matching release had an IMAGE with a REVISION.
        return latest;
    }

    private static XmlPullParser newParser(InputStream in) throws XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        // A null encoding lets the pull parser work out the encoding from the stream itself.
        parser.setInput(in, null);
        return parser;
    }

    /**
     * The attribute's value, matching its name in any case.
     */
    private static String attribute(XmlPullParser parser, String name) {
        // This is a linear scan, and when a name repeats in different case, the first attribute
        // wins.
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equalsIgnoreCase(parser.getAttributeName(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    private static int decode(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            // Integer.decode takes decimal, 0x, 0X or # hex, and a leading 0 as octal, so "010"
            // gives 8; surrounding whitespace is trimmed first.
            return Integer.decode(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
