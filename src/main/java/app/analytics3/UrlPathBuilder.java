/*
 * Builds a screen path by adding segments, each followed by the separator; the default separator
 * is "->". toString then finishes the text and stores it back into result, so later add or
 * toString calls start from the finished text.
 */
package app.analytics3;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.screens2.ScreenPathBuilder;

public class UrlPathBuilder implements ScreenPathBuilder {
  private String separator;
  private String result;

  public UrlPathBuilder(String separator) {
    this.separator = separator;
  }

  public UrlPathBuilder() {
    this.separator = "->";
  }

  private String trimSeparatorSuffix(String path) {
    return path.endsWith(separator) ? path.substring(0, path.length() - separator.length()) : path;
  }

  @Override
  public void endPath(@NonNull String name) {
    // Replaces the separator, which changes both later add calls and how toString formats the
    // result.
    separator = name;
  }

  @NonNull
  @Override
  public UrlPathBuilder add(String child) {
    if (result == null) {
      result = "";
    }

    // Null or empty segments are skipped. A trailing separator on a segment is removed before one
    // is added, so "a->" and "a" both add "a->".
    if (!TextUtils.isEmpty(child)) {
      child = trimSeparatorSuffix(child);
      result += child + separator;
    }
    return this;
  }

  @NonNull
  @Override
  public String toString() {
    if (result == null) {
      result = "";
    }

    // Only the exact separator "/" takes this branch. For example, adding "Markets" and "Stocks"
    // gives "Markets/Stocks/", then "/markets/stocks/" with three slashes, which trims to
    // "/markets/stocks".
    if (separator.matches("/")) {
      result = separator + result;
      result = result.replace("&", "-");
      result = result.replace("//", "/");
      result = result.replace(separator + "?", "?");
      result = result.toLowerCase();
      result = result.replace(" ", "-");

      // Counts separator occurrences by length difference, which gives the count only for a
      // one-character separator such as "/".
      int separatorCount = result.length() - result.replace(separator, "").length();
      if (separatorCount > 2) {
        result = trimSeparatorSuffix(result);
      }
    } else {
      result = trimSeparatorSuffix(result);
    }

    return result;
  }
}
