/*
 * An Html.TagHandler that inserts list markers for ul/ol/li tags Html.fromHtml passes to it. Each
 * li marker goes on a new tab-indented line: a bullet inside ul, an incrementing number inside ol.
 * Numbering restarts at 1 whenever an ol tag is seen.
 */
package com.quaterex.investing.ui.components;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class TextViewLinksHtmlListHandler implements Html.TagHandler {
    /**
     * The opening flag is ignored. The handler alternates instead: it writes a marker on one li
     * call and only flips back on the next, which assumes each li arrives as an open/close pair.
     */
    boolean first = true;
    String parent = null;
    int index = 1;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equals("ul")) { /// Unordered list
            parent = "ul";
        } else if (tag.equals("ol")) { /// Ordered list
            parent = "ol";
            // Runs on both the opening and closing ol tag, so each list's numbering starts at 1.
            index = 1;
        }

        if (tag.equals("li")) {
            if (parent.equals("ul")) { /// Unordered list
                if (first) {
                    output.append("\n\t" + "\u2022");
                    first = false;
                } else {
                    first = true;
                }
            } else { /// Ordered list
                if (first) {
                    // Example: three items inside one ol produce "1. ", "2. " and "3. ".
                    output.append("\n\t" + index + ". ");
                    first = false;
                    index++;
                } else {
                    first = true;
                }
            }
        }
    }
}
