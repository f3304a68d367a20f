package com.frame.zxmvp.base;

/**
 * Stand-in for the zxmvp framework (not served by any registry): the mark of a screen that a
 * presenter reports to.
 */
public interface IView {
}
