/*
 * Linkify transform that ignores the matched text and returns the fixed url for every match in
 * either mode. The one-argument constructor leaves mode at 0.
 */
package unnamed;

import android.text.util.Linkify;

import java.util.regex.Matcher;

public final class UrlTransformFilter implements Linkify.TransformFilter {
  public final String url;
  private int mode;

  public UrlTransformFilter(String url2) {
    this.url = url2;
  }

  public UrlTransformFilter(String url2, int mode) {
    this.mode = mode;
    this.url = url2;
  }

  @Override
  public final String transformUrl(Matcher match, String url2) {
    switch (mode) {
      case 0:
        String url = this.url;
        String tag = JacquardUtils.TAG;
        return url;
      default:
        return this.url;
    }
  }
}
