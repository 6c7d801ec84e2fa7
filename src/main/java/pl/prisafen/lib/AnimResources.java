/*
 * Re-exports the library's fade-in and fade-out animation ids as constants.
 */
package pl.prisafen.lib;

/** Animation resource ids. */
public final class AnimResources
{

    public static final int lib_fade_in = R.anim.lib_fade_in;

    public static final int lib_fade_out = R.anim.lib_fade_out;

}
