package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

/**
 * Stand-in for AndroidAutoSize (not served by any registry): keeps the screen adaptation settings
 * and adapts nothing.
 */
public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager mUnitsManager = new UnitsManager();
    private boolean mLog;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.mLog = log;
        return this;
    }

    public UnitsManager getUnitsManager() {
        return mUnitsManager;
    }
}
