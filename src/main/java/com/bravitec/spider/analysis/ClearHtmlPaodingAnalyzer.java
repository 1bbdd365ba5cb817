/*
 * Strips HTML markup from analyzer input before Paoding tokenization. tokenStream drains the
 * reader into one string, filters it through HtmlUtils.filterHtml, and tokenizes the result with
 * the analyzer's knife and a new token collector. The knife must be configured before any call.
 */
package com.bravitec.spider.analysis;

import com.bravitec.spider.util.HtmlUtils;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

import net.paoding.analysis.analyzer.PaodingAnalyzer;
import net.paoding.analysis.analyzer.PaodingTokenizer;

import org.apache.lucene.analysis.TokenStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClearHtmlPaodingAnalyzer extends PaodingAnalyzer {

  private static final Logger logger = LoggerFactory
      .getLogger(ClearHtmlPaodingAnalyzer.class);

  /**
   * Reads the whole input, strips HTML from it and tokenizes the remaining
   * text. If reading fails, the original reader is tokenized as it is.
   */
  @Override
  public TokenStream tokenStream(String fieldName, Reader reader) {
    // Fails fast with a message rather than passing a null knife into the tokenizer.
    if (getKnife() == null) {
      throw new NullPointerException("knife should be set before token");
    }
    StringBuilder sb = new StringBuilder();
    char[] buffer = new char[256];
    int dataLen = 0;
    try {
      // The whole input is buffered before filtering, so markup split across two 256-char reads
      // still reaches filterHtml in one piece.
      while ((dataLen = reader.read(buffer)) != -1) {
        // Only dataLen chars are copied, so leftover chars from an earlier, longer read are not
        // appended.
        sb.append(new String(buffer, 0, dataLen));
      }
      String text = HtmlUtils.filterHtml(sb.toString());
      return new PaodingTokenizer(new StringReader(text), getKnife(),
          createTokenCollector());
    } catch (IOException e) {
      logger.error("read reader failed", e);
      return new PaodingTokenizer(reader, getKnife(), createTokenCollector());
    }
  }
}
