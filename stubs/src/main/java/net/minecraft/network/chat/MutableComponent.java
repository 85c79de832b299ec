// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.locale.Language;

/**
 * Resolves its key through Language and fills %s arguments when read as a string.
 */
public class MutableComponent implements Component {
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%]|$)");
    private final String text;
    private final Object[] args;

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    /** withStyle: styles are not shown here */
    public MutableComponent m_130938_(UnaryOperator<Style> op) {
        // The style returned by the operator is discarded, unlike Minecraft, which applies it.
        op.apply(Style.f_131099_);
        return this;
    }

    /** Formats as the game's TranslatableContents does: %s, %n$s and %%; a key with no translation shows as itself. */
    @Override
    public String getString() {
        String pattern = Language.m_128107_().m_6834_(text, text);
        StringBuilder out = new StringBuilder();
        Matcher m = FORMAT.matcher(pattern);
        int next = 0;
        int end = 0;
        while (m.find()) {
            out.append(pattern, end, m.start());
            end = m.end();
            if ("%".equals(m.group(2)) && m.group(1) == null) {
                out.append('%');
                continue;
            }
            if (!"s".equals(m.group(2))) throw new IllegalArgumentException("Unsupported format: '" + m.group() + "' in " + text);
            int index = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
            // A bad or missing argument throws here, where Minecraft shows the untranslated
            // pattern instead.
            if (index < 0 || index >= args.length) throw new IllegalArgumentException("Missing argument " + (index + 1) + " for " + text);
            Object arg = args[index];
            out.append(arg instanceof Component c ? c.getString() : String.valueOf(arg));
        }
        return out.append(pattern.substring(end)).toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
