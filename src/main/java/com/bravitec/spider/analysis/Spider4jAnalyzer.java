/*
 * Turns a text into the set of its distinct, non-empty Paoding tokens. processTitle runs the
 * inherited tokenStream over the text and copies out each term it yields.
 */
package com.bravitec.spider.analysis;

import com.google.common.collect.Sets;

import java.io.IOException;
import java.io.StringReader;
import java.util.Set;

import net.paoding.analysis.analyzer.PaodingAnalyzer;

import org.apache.commons.lang.StringUtils;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class Spider4jAnalyzer extends PaodingAnalyzer {

  private static final Logger logger = LoggerFactory
      .getLogger(ClearHtmlPaodingAnalyzer.class);

  public Set<String> processTitle(String text) {
    // A hash set drops repeated tokens and keeps no order.
    Set<String> words = Sets.newHashSet();
    TokenStream ts = this.tokenStream("", new StringReader(text));
    // The attribute is reused for every token, so each term must be copied out before the next
    // increment.
    CharTermAttribute termAtt = ts.getAttribute(CharTermAttribute.class);
    try {
      while (ts.incrementToken()) {
        // The buffer can be longer than the term, so only length() chars are taken.
        String token = new String(termAtt.buffer(), 0, termAtt.length());
        if (!StringUtils.isEmpty(token)) {
          words.add(token);
        }
      }
    } catch (IOException e) {
      // On failure, the tokens gathered so far are still returned.
      logger.error("Analyzer {} failed", text, e);
    }
    return words;
  }

}
