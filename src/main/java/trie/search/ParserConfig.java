package trie.search;

/**
 * A new config allows overlaps and leaves every other option off. Matching is then case sensitive,
 * accepts hits anywhere in the text and never stops early. Each flag is stored on its own: setting
 * one never changes another. onlyWholeWords and onlyWholeWordsWhiteSpaceSeparated are two separate
 * flags, so nothing here makes one imply the other.
 */
public class ParserConfig {

    /**
     * Whether the parser will allow intervals to overlap
     */
    private boolean allowOverlaps = true;
    /**
     * True if the parser should only match whole words
     */
    private boolean onlyWholeWords = false;
    /**
     * True if the parser should only match whole words that are whitespace
     * separated
     */
    private boolean onlyWholeWordsWhiteSpaceSeparated = false;
    /**
     * True if the parser should be case insensitive
     */
    private boolean caseInsensitive = false;
    /**
     * True if the parser should stop after the first hit
     */
    private boolean stopOnHit = false;

    /**
     * @return Whether the parser configuration allows keywords matches to
     * overlap
     */
    public boolean isAllowOverlaps() {
        return this.allowOverlaps;
    }

    /**
     * @return Whether the parser should issue case insensitive matches
     */
    public boolean isCaseInsensitive() {
        return this.caseInsensitive;
    }

    /**
     * @return Whether the parser should only match whole words
     */
    public boolean isOnlyWholeWords() {
        return this.onlyWholeWords;
    }

    /**
     * @return Whether the parser should only match whole words that are
     * whitespace separated
     */
    public boolean isOnlyWholeWordsWhiteSpaceSeparated() {
        return this.onlyWholeWordsWhiteSpaceSeparated;
    }

    /**
     * @return Whether the parser should stop after the first match is found
     */
    public boolean isStopOnHit() {
        return this.stopOnHit;
    }

    /**
     * Defines whether the parser will allow intervals to overlap
     */
    public void setAllowOverlaps(boolean allowOverlaps) {
        this.allowOverlaps = allowOverlaps;
    }

    /**
     * Defines whether the parser should issue case insensitive matches
     */
    public void setCaseInsensitive(boolean caseInsensitive) {
        this.caseInsensitive = caseInsensitive;
    }

    /**
     * Defines whether the parser should only match whole words
     */
    public void setOnlyWholeWords(boolean onlyWholeWords) {
        this.onlyWholeWords = onlyWholeWords;
    }

    /**
     * Defines whether the parser should only match whole words that are
     * whitespace separated
     */
    public void setOnlyWholeWordsWhiteSpaceSeparated(boolean onlyWholeWordsWhiteSpaceSeparated) {
        this.onlyWholeWordsWhiteSpaceSeparated = onlyWholeWordsWhiteSpaceSeparated;
    }

    /**
     * Defines whether the parser should stop after the first match
     */
    public void setStopOnHit(boolean stopOnHit) {
        this.stopOnHit = stopOnHit;
    }
}
