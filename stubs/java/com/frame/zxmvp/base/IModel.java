package com.frame.zxmvp.base;

/**
 * Stand-in for the zxmvp framework (not served by any registry): the mark of a model.
 */
public interface IModel {
}
