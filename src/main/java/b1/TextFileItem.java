package b1;

/** One saved text file: name without extension, its content and an extra note. */
public class TextFileItem {
    public String name;
    public String content;
    public String extra;
}
