/*
 * Command-line demo: prints the word set that processTitle gives for the first argument, then each
 * term the tag-clearing analyzer cuts from the second.
 */
package com.bravitec.spider;

import com.bravitec.spider.analysis.ClearHtmlPaodingAnalyzer;
import com.bravitec.spider.analysis.Spider4jAnalyzer;

import java.io.StringReader;

import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;

public class Example {

  public static void main(String[] args) throws Exception {
    // Needs two arguments; with fewer, indexing args throws ArrayIndexOutOfBoundsException.
    System.out.println(new Spider4jAnalyzer().processTitle(args[0]));
    TokenStream ts = new ClearHtmlPaodingAnalyzer().tokenStream("", new StringReader(args[1]));
    while (ts.incrementToken()) {
      // Printing the attribute shows its term text, since CharTermAttribute's toString gives the
      // term.
      System.out.println(ts.getAttribute(CharTermAttribute.class));
    }
  }
}
