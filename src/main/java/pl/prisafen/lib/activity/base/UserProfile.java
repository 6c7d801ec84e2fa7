/*
 * Data shown in the drawer header; a null display name shows as empty text.
 */
package pl.prisafen.lib.activity.base;

public interface UserProfile {
    String getDisplayName();
    String getEmail();
    String getImageUrl();
    String getCoverUrl();
}
