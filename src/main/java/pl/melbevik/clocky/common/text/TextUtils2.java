package pl.melbevik.clocky.common.text;

import com.google.common.base.Joiner;
import com.google.common.hash.Hashing;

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
        return Hashing.md5().hashString(Joiner.on('-').join(word1, word2, word3), Charset.defaultCharset()).toString();
    }
}
