/*
 * A token for a piece of searched text that matched a keyword; it keeps the KeywordEmit found
 * there.
 */
package trie.search;

/**
 * A matched token
 */
public class MatchedToken extends Token {

    private KeywordEmit emit;

    public MatchedToken(String fragment, KeywordEmit emit) {
        super(fragment);
        this.emit = emit;
    }

    @Override
    public KeywordEmit getEmit() {
        return emit;
    }

    @Override
    public boolean isMatch() {
        return true;
    }
}
