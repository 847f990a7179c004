/*
 * Plain holder of one int, which EmojiAdapter reads to draw the emoji.
 */
package unnamed;

/**
 * One emoji offered by the picker, as a Unicode code point.
 */
public class EmojiItem {
    public int codePoint;
}
