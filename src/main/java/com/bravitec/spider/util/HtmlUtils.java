/*
 * Strips tags from text, putting a space where each was; a '<' never closed by '>' stays as is.
 */
package com.bravitec.spider.util;

public class HtmlUtils {

  /** Returns html with each tag replaced by a space, so that words on either side stay apart. */
  public static String filterHtml(String html) {
    return html.replaceAll("<[^>]*>", " ");
  }
}
