/*
 * Declares an empty interface with no methods, registered as a cache service during startup.
 */
package com.bravalia.millionlottery.api.cache;

public interface CommonCache {
}
