/*
 * Binds the shared span layout to the two-wide patterns: SpanLayout gets 2 from the constructor,
 * and the Enum overrides hand back TwoSpanPattern's constants, its class and the RANDOM default
 * through typed helpers.
 */
package pl.melbevik.clocky.util.widget.card.layout.span;

/**
 * Lays out 2-item card group.
 *
 */
public class TwoSpanLayout extends SpanLayout {

    @Override
    Enum[] getCompositionValues() {
        return getConstants();
    }

    @Override
    Enum getDefaultComposition() {
        return getDefaultPattern();
    }

    /**
     * Constructs a 2-span layout.
     */
    public TwoSpanLayout() {
        super(2);
    }

    TwoSpanPattern[] getConstants() {
        return TwoSpanPattern.values();
    }

    @Override
    Class<TwoSpanPattern> getCompositionClass() {
        return TwoSpanPattern.class;
    }

    TwoSpanPattern getDefaultPattern() {
        return TwoSpanPattern.RANDOM;
    }

}
