/*
 * Callback that receives the URL of a link span that was touched.
 */
package pl.prisafen.lib.text.links;

public interface UrlClickListener {
    void onUrlClick(String url);
}
