/*
 * Checks both analyzers: processTitle must return each distinct word once and an empty set for
 * empty input, and the tag-clearing token stream must yield only the text words even when a tag
 * straddles the 256-char read.
 */
package com.bravitec.spider.analysis;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.StringReader;
import java.util.List;

import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class AnalyzerTest {

  @Test
  public void processTitleGivesEachWordOnce() {
    // The analyzer comes from a Spring context scanning the analysis package, so it gets whatever
    // wiring that package declares.
    Spider4jAnalyzer analyzer = new AnnotationConfigApplicationContext(
        "com.bravitec.spider.analysis").getBean(Spider4jAnalyzer.class);
    // "北京" occurs twice in the input but once in the set, and set equality leaves order unchecked.
    assertEquals(Sets.newHashSet("北京", "欢迎", "你"), analyzer.processTitle("北京欢迎你北京"));
    // Empty input must give an empty set, not null.
    assertEquals(Sets.newHashSet(), analyzer.processTitle(""));
  }

  @Test
  public void tokenStreamDropsTagSplitAcrossReads() throws Exception {
    StringBuilder html = new StringBuilder("<p>");
    List<String> expected = Lists.newArrayList();
    // "<p>" is 3 chars and 62 × 4 chars of "abc " add 248, so the span tag starts at char 251.
    for (int i = 0; i < 62; i++) {
      html.append("abc ");
      expected.add("abc");
    }
    // The span tag runs from char 251 to 264, across the 256-char read.
    html.append("<span class=x>end</span></p>");
    expected.add("end");
    TokenStream ts = new ClearHtmlPaodingAnalyzer().tokenStream("", new StringReader(
        html.toString()));
    List<String> words = Lists.newArrayList();
    while (ts.incrementToken()) {
      words.add(ts.getAttribute(CharTermAttribute.class).toString());
    }
    // List equality checks order and count, so any word cut from the split tag fails here.
    assertEquals(expected, words);
  }
}
