/*
 * Pretty-prints JSON text for logs in a single pass, tracking nesting depth and whether the scan
 * is inside a string literal, without parsing or validating the JSON.
 */
package wd.android.wode.wdbusiness.utils;

/**
 * Log helpers.
 */
public class Func {

    /**
     * Lays out JSON text one value per line, indented by two spaces a level, every line starting
     * with indent. Text inside strings is kept as it is.
     */
    public static String formaterJson(String json, String indent) {
        if (json == null) {
            return null;
        }
        StringBuilder out = new StringBuilder(indent);
        int level = 0;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            if (inString) {
                out.append(c);
                // A backslash copies the following character too, so an escaped quote such as \"
                // does not end the string.
                if (c == '\\' && i + 1 < json.length()) {
                    out.append(json.charAt(++i));
                } else if (c == '"') {
                    inString = false;
                }
                continue;
            }
            switch (c) {
                case '"':
                    inString = true;
                    out.append(c);
                    break;
                case '{':
                case '[':
                    // Depth is raised before the line break so the contents indent one level
                    // deeper, e.g. {"a":1} with indent "" gives "{", then two spaces and "a": 1,
                    // then "}".
                    level++;
                    out.append(c).append('\n').append(indent).append(pad(level));
                    break;
                case '}':
                case ']':
                    // Depth is lowered before padding so the closing bracket lines up with the
                    // line of its opener.
                    level--;
                    out.append('\n').append(indent).append(pad(level)).append(c);
                    break;
                case ',':
                    out.append(c).append('\n').append(indent).append(pad(level));
                    break;
                case ':':
                    // The colon gets one trailing space; the whitespace around it in the input is
                    // dropped by the default branch.
                    out.append(": ");
                    break;
                default:
                    // Whitespace outside strings is dropped because the layout supplies its own
                    // line breaks and padding.
                    if (!Character.isWhitespace(c)) {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }

    /**
     * Two spaces per level, e.g. level 2 gives four spaces; zero or a negative level gives "".
     */
    private static String pad(int level) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < level; i++) {
            sb.append("  ");
        }
        return sb.toString();
    }
}
