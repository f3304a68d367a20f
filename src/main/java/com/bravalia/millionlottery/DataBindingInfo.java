/*
 * Declares an empty class with no fields or methods.
 */
package com.bravalia.millionlottery;

public class DataBindingInfo {
}
