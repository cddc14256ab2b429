// Stand-in for Minecraft's resource location: "namespace:path", lower case, the namespace defaulting to
// "minecraft".
package net.minecraft.resources;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public record ResourceLocation(String namespace, String path) {
    private static final Pattern FORM = Pattern.compile("(?:([a-z0-9_.-]+):)?([a-z0-9_./-]+)");

    /** Null when the text is null or not of the form. */
    public static ResourceLocation tryParse(String text) {
        if (text == null) return null;
        Matcher m = FORM.matcher(text);
        if (!m.matches()) return null;
        return new ResourceLocation(m.group(1) == null ? "minecraft" : m.group(1), m.group(2));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
