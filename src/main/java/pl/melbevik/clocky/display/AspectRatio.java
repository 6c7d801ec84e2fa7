/*
 * Fixed aspect ratios, each storing width divided by height as a float, plus a span; RATIO_3_38
 * gets 432/128 = 3.375 and span 2.
 */
package pl.melbevik.clocky.display;

public enum AspectRatio {
    RATIO_0_75(360, 480, 1),
    RATIO_1(320, 320, 1),
    RATIO_1_24(360, 290, 1),
    RATIO_3_38(432, 128, 2);

    private final float ratio;
    private final int span;

    private AspectRatio(int width, int height, int span) {
        this.ratio = (float) width / height;
        this.span = span;
    }

    public float getRatio() {
        return ratio;
    }

    public int getSpan() {
        return span;
    }
}
