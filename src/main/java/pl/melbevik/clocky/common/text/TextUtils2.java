package pl.melbevik.clocky.common.text;

import com.google.b.a.h;

import java.nio.charset.Charset;

public enum TextUtils2 {
    ;

    /**
     * Hashes the three words joined with dashes.
     *
     * @param word1 first word
     * @param word2 second word
     * @param word3 third word
     * @return string form of the resulting hash
     */
    public static String joinDashed(String word1, String word2, String word3) {
        // The result depends on the platform default charset, so non-ASCII words may hash
        // differently across devices.
        return com.google.b.c.h.po().b(h.d('-').a(word1, word2, word3), Charset.defaultCharset()).toString();
    }
}
