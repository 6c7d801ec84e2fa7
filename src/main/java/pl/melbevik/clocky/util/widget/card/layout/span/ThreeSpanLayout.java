/*
 * Binds the shared span layout to the three-wide patterns: the constructor passes 3 to SpanLayout,
 * and the untyped Enum overrides return ThreeSpanPattern's constants, its class and RANDOM as the
 * default through typed helpers.
 */
package pl.melbevik.clocky.util.widget.card.layout.span;

/**
 * Lays out 3-item card group.
 */
public class ThreeSpanLayout extends SpanLayout {

    @Override
    Enum[] getCompositionValues() {
        return getConstants();
    }

    @Override
    Enum getDefaultComposition() {
        return getDefaultPattern();
    }

    /**
     * Constructs a 3-span layout.
     */
    public ThreeSpanLayout() {
        super(3);
    }

    ThreeSpanPattern[] getConstants() {
        return ThreeSpanPattern.values();
    }

    @Override
    Class<ThreeSpanPattern> getCompositionClass() {
        return ThreeSpanPattern.class;
    }

    ThreeSpanPattern getDefaultPattern() {
        return ThreeSpanPattern.RANDOM;
    }

}
