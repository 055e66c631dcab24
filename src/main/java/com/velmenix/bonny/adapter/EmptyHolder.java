/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package com.velmenix.bonny.adapter;

public final class EmptyHolder {
}
