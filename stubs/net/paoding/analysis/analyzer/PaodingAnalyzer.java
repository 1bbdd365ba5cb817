// Stand-in for the Paoding analyzer, which no registry serves: smartcn does the segmentation.
package net.paoding.analysis.analyzer;

import java.io.Reader;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.cn.smart.SmartChineseAnalyzer;
import org.apache.lucene.util.Version;

public class PaodingAnalyzer extends Analyzer {

  private final Analyzer knife = new SmartChineseAnalyzer(Version.LUCENE_36);

  public Analyzer getKnife() {
    return knife;
  }

  // Smart Chinese keeps every word it cuts, so there is nothing for a collector to choose.
  protected Object createTokenCollector() {
    // Always null; real Paoding returns a collector picked by its mode.
    return null;
  }

  @Override
  public TokenStream tokenStream(String fieldName, Reader reader) {
    return new PaodingTokenizer(reader, getKnife(), createTokenCollector());
  }
}
