/*
 * Two-level map whose put creates a row's inner map on first use.
 */
package dradelia.helper.data;

import java.util.HashMap;

public class HashMatrix<R, C, V> extends HashMap<R, HashMap<C, V>> {
    public void put(R row, C column, V value) {
        computeIfAbsent(row, k -> new HashMap<>()).put(column, value);
    }
}
