// Stand-in for the Paoding tokenizer: passes on the tokens the knife cuts from the reader.
package net.paoding.analysis.analyzer;

import java.io.IOException;
import java.io.Reader;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.TokenFilter;

public class PaodingTokenizer extends TokenFilter {

  public PaodingTokenizer(Reader reader, Analyzer knife, Object collector) {
    // Ignores collector; real Paoding cuts tokens through it.
    super(knife.tokenStream("", reader));
  }

  @Override
  public boolean incrementToken() throws IOException {
    return input.incrementToken();
  }
}
