/*
 * Empty class with no members; an instance carries only its type.
 */
package com.velmenix.bonny.bean.eventbean;

public class AppraiseEvent {
}
