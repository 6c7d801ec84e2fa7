package pl.melbevik.clocky.app;

import pl.melbevik.clocky.R;

/**
 * Enum with no constants. It is never instantiated and only holds the resource references below.
 */
public enum ProguardKeep { ;
    // !!! WARNING - Dirty hack to make Proguard keep Gear Fit Integration related code
    // !!! DO NOT MODIFY
    // !!! DO NOT REMOVE

    private static final int PROGUARD_KEEP_USED_BY_GEAR_FIT_MANAGER_DRAWABLE = R.drawable.gearfit_clock_preview;
    private static final int PROGUARD_KEEP_USED_BY_GEAR_FIT_MANAGER_STRING = R.string.gearfit_clock_name;
}
